/*
 * Binds the views of the activity_ypzwz_tijiao layout to typed fields. inflate builds the view
 * tree from the layout resource and hands its root to bind, which looks up an MAudioPlayer, two
 * Buttons and an included sub-layout by resource id. The included part gets its own
 * LayoutBiBinding, reached through icBottom. A binding is created only when every lookup succeeds,
 * so each public field is non-null for the life of the object.
 */
package com.ralrevel.yspzwz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrevel.yspzwz.R;
import com.ralrevel.yspzwz.view.MAudioPlayer;

public final class ActivityYpzwzTijiaoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MAudioPlayer auPlayer;

  @NonNull
  public final Button btKaishizhuanhuan;

  @NonNull
  public final Button btXuanzewenjian;

  /**
   * Holds a nested binding rather than a raw View, so callers reach the included layout's views
   * through icBottom's own fields.
   */
  @NonNull
  public final LayoutBiBinding icBottom;

  private ActivityYpzwzTijiaoBinding(@NonNull ConstraintLayout rootView,
      @NonNull MAudioPlayer auPlayer, @NonNull Button btKaishizhuanhuan,
      @NonNull Button btXuanzewenjian, @NonNull LayoutBiBinding icBottom) {
    this.rootView = rootView;
    this.auPlayer = auPlayer;
    this.btKaishizhuanhuan = btKaishizhuanhuan;
    this.btXuanzewenjian = btXuanzewenjian;
    this.icBottom = icBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYpzwzTijiaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYpzwzTijiaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when a parent is given, so a parent only
    // supplies layout parameters for the root. When attachToParent is true, parent must be
    // non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_ypzwz_tijiao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYpzwzTijiaoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out and is reported.
    int id;
    missingId: {
      // id is set before every lookup so that, on a break, it names the view that failed; e.g. if
      // au_player is found but bt_kaishizhuanhuan is not, id still holds R.id.bt_kaishizhuanhuan
      // at the throw.
      id = R.id.au_player;
      MAudioPlayer auPlayer = ViewBindings.findChildViewById(rootView, id);
      if (auPlayer == null) {
        break missingId;
      }

      id = R.id.bt_kaishizhuanhuan;
      Button btKaishizhuanhuan = ViewBindings.findChildViewById(rootView, id);
      if (btKaishizhuanhuan == null) {
        break missingId;
      }

      id = R.id.bt_xuanzewenjian;
      Button btXuanzewenjian = ViewBindings.findChildViewById(rootView, id);
      if (btXuanzewenjian == null) {
        break missingId;
      }

      id = R.id.ic_bottom;
      View icBottom = ViewBindings.findChildViewById(rootView, id);
      if (icBottom == null) {
        break missingId;
      }
      // The included layout's root is found like any other view, then passed to
      // LayoutBiBinding.bind so its children are bound in a separate object.
      LayoutBiBinding binding_icBottom = LayoutBiBinding.bind(icBottom);

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new ActivityYpzwzTijiaoBinding((ConstraintLayout) rootView, auPlayer,
          btKaishizhuanhuan, btXuanzewenjian, binding_icBottom);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name so
    // the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
