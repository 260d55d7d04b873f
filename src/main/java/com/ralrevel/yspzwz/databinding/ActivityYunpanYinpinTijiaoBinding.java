/*
 * Binds the activity_yunpan_yinpin_tijiao layout, rooted in a ConstraintLayout, to typed fields
 * for an MAudioPlayer, two Buttons, an EditText and two TextViews. The inflate overloads inflate
 * the layout and pass its root to bind. bind resolves each child by id in field order and builds
 * the binding only when all six are present. Otherwise it throws a NullPointerException that names
 * the first missing id.
 */
package com.ralrevel.yspzwz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrevel.yspzwz.R;
import com.ralrevel.yspzwz.view.MAudioPlayer;

/**
 * Holds view references only and keeps no listeners or other state; callers read the public final
 * fields directly.
 */
public final class ActivityYunpanYinpinTijiaoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as the app's MAudioPlayer type, so the view with id au_player must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MAudioPlayer auPlayer;

  @NonNull
  public final Button btXuanzewenjian;

  @NonNull
  public final Button btYinpinshangchuan;

  @NonNull
  public final EditText etWenjianmingcheng;

  @NonNull
  public final TextView tv8;

  @NonNull
  public final TextView tvYinpindaxiao;

  private ActivityYunpanYinpinTijiaoBinding(@NonNull ConstraintLayout rootView,
      @NonNull MAudioPlayer auPlayer, @NonNull Button btXuanzewenjian,
      @NonNull Button btYinpinshangchuan, @NonNull EditText etWenjianmingcheng, @NonNull TextView tv8,
      @NonNull TextView tvYinpindaxiao) {
    this.rootView = rootView;
    this.auPlayer = auPlayer;
    this.btXuanzewenjian = btXuanzewenjian;
    this.btYinpinshangchuan = btYinpinshangchuan;
    this.etWenjianmingcheng = etWenjianmingcheng;
    this.tv8 = tv8;
    this.tvYinpindaxiao = tvYinpindaxiao;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYunpanYinpinTijiaoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYunpanYinpinTijiaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root that bind
    // expects; attaching happens separately below when requested.
    View root = inflater.inflate(R.layout.activity_yunpan_yinpin_tijiao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYunpanYinpinTijiaoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores the id before its lookup. A break therefore leaves id pointing at the first
    // absent child, and the lookups after it are skipped.
    missingId: {
      id = R.id.au_player;
      MAudioPlayer auPlayer = ViewBindings.findChildViewById(rootView, id);
      if (auPlayer == null) {
        break missingId;
      }

      id = R.id.bt_xuanzewenjian;
      Button btXuanzewenjian = ViewBindings.findChildViewById(rootView, id);
      if (btXuanzewenjian == null) {
        break missingId;
      }

      id = R.id.bt_yinpinshangchuan;
      Button btYinpinshangchuan = ViewBindings.findChildViewById(rootView, id);
      if (btYinpinshangchuan == null) {
        break missingId;
      }

      id = R.id.et_wenjianmingcheng;
      EditText etWenjianmingcheng = ViewBindings.findChildViewById(rootView, id);
      if (etWenjianmingcheng == null) {
        break missingId;
      }

      id = R.id.tv_8;
      TextView tv8 = ViewBindings.findChildViewById(rootView, id);
      if (tv8 == null) {
        break missingId;
      }

      id = R.id.tv_yinpindaxiao;
      TextView tvYinpindaxiao = ViewBindings.findChildViewById(rootView, id);
      if (tvYinpindaxiao == null) {
        break missingId;
      }

      // The root cast runs only after all six children are found; a root that is not a
      // ConstraintLayout throws ClassCastException.
      return new ActivityYunpanYinpinTijiaoBinding((ConstraintLayout) rootView, auPlayer,
          btXuanzewenjian, btYinpinshangchuan, etWenjianmingcheng, tv8, tvYinpindaxiao);
    }
    // Converts the numeric id to its resource name, so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
