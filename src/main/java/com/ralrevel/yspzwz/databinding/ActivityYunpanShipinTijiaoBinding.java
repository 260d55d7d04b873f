/*
 * Binds the activity_yunpan_shipin_tijiao layout: two Buttons, an EditText, two TextViews and an
 * MVideoShowView. inflate creates the tree from the resource, and bind looks up the six ids in
 * order. bind returns a binding only when all six are present; otherwise it throws, naming the
 * first missing id. The root is kept privately and returned by getRoot.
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
import com.ralrevel.yspzwz.view.MVideoShowView;

public final class ActivityYunpanShipinTijiaoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btKaishizhuanhuan;

  @NonNull
  public final Button btTijiao;

  @NonNull
  public final EditText etWenjianmingcheng;

  @NonNull
  public final TextView tv8;

  @NonNull
  public final TextView tvShipindaxiao;

  /**
   * If the view at video_view is not an MVideoShowView or a subclass, the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final MVideoShowView videoView;

  /**
   * Arguments arrive already null-checked by bind, in the same order as the lookups.
   */
  private ActivityYunpanShipinTijiaoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btKaishizhuanhuan, @NonNull Button btTijiao,
      @NonNull EditText etWenjianmingcheng, @NonNull TextView tv8,
      @NonNull TextView tvShipindaxiao, @NonNull MVideoShowView videoView) {
    this.rootView = rootView;
    this.btKaishizhuanhuan = btKaishizhuanhuan;
    this.btTijiao = btTijiao;
    this.etWenjianmingcheng = etWenjianmingcheng;
    this.tv8 = tv8;
    this.tvShipindaxiao = tvShipindaxiao;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYunpanShipinTijiaoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYunpanShipinTijiaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false. When attachToParent is true, the parent must be non-null, since
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_yunpan_shipin_tijiao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYunpanShipinTijiaoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out and is reported.
    int id;
    missingId: {
      // Order decides only which id the message names. E.g. if tv_8 and video_view are both
      // missing, tv_8 is reached first, so the exception names tv_8.
      id = R.id.bt_kaishizhuanhuan;
      Button btKaishizhuanhuan = ViewBindings.findChildViewById(rootView, id);
      if (btKaishizhuanhuan == null) {
        break missingId;
      }

      id = R.id.bt_tijiao;
      Button btTijiao = ViewBindings.findChildViewById(rootView, id);
      if (btTijiao == null) {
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

      id = R.id.tv_shipindaxiao;
      TextView tvShipindaxiao = ViewBindings.findChildViewById(rootView, id);
      if (tvShipindaxiao == null) {
        break missingId;
      }

      id = R.id.video_view;
      // A view at video_view of another class fails with ClassCastException on this assignment
      // rather than at the null check.
      MVideoShowView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root element.
      return new ActivityYunpanShipinTijiaoBinding((ConstraintLayout) rootView, btKaishizhuanhuan,
          btTijiao, etWenjianmingcheng, tv8, tvShipindaxiao, videoView);
    }
    // id is left at the lookup that broke out, and getResourceName turns it into readable text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
