/*
 * Binds the activity_yunpan_chongmingming layout, which combines an MAudioPlayer, an
 * MVideoShowView, two Buttons, an EditText, two FrameLayouts and two TextViews. inflate creates
 * the tree from the resource, and bind resolves nine ids in order. The binding is built only when
 * every id is found, and the root is kept privately behind getRoot. Because each field is final
 * and assigned once in the private constructor, a binding's references never change after bind
 * returns.
 */
package com.ralrevel.yspzwz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrevel.yspzwz.R;
import com.ralrevel.yspzwz.view.MAudioPlayer;
import com.ralrevel.yspzwz.view.MVideoShowView;

public final class ActivityYunpanChongmingmingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MAudioPlayer auPlayer;

  @NonNull
  public final Button btKaishizhuanhuan;

  @NonNull
  public final Button btTijiao;

  @NonNull
  public final EditText etWenjianmingcheng;

  /**
   * flShipin and flYinpin are bound as plain FrameLayouts; no view inside them has a field in this
   * binding.
   */
  @NonNull
  public final FrameLayout flShipin;

  @NonNull
  public final FrameLayout flYinpin;

  @NonNull
  public final TextView tv8;

  @NonNull
  public final TextView tvShipindaxiao;

  @NonNull
  public final MVideoShowView videoView;

  /**
   * Receives views already checked for null by bind; the argument order must match the call at the
   * end of bind.
   */
  private ActivityYunpanChongmingmingBinding(@NonNull ConstraintLayout rootView,
      @NonNull MAudioPlayer auPlayer, @NonNull Button btKaishizhuanhuan, @NonNull Button btTijiao,
      @NonNull EditText etWenjianmingcheng, @NonNull FrameLayout flShipin,
      @NonNull FrameLayout flYinpin, @NonNull TextView tv8, @NonNull TextView tvShipindaxiao,
      @NonNull MVideoShowView videoView) {
    this.rootView = rootView;
    this.auPlayer = auPlayer;
    this.btKaishizhuanhuan = btKaishizhuanhuan;
    this.btTijiao = btTijiao;
    this.etWenjianmingcheng = etWenjianmingcheng;
    this.flShipin = flShipin;
    this.flYinpin = flYinpin;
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
  public static ActivityYunpanChongmingmingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root comes back detached and must be attached by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYunpanChongmingmingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, when present, only supplies layout parameters here. Attaching is done explicitly,
    // so bind sees the same root whether or not attachToParent is set.
    View root = inflater.inflate(R.layout.activity_yunpan_chongmingming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYunpanChongmingmingBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out and is reported.
    int id;
    missingId: {
      // Lookup order is fixed. E.g. if et_wenjianmingcheng is missing, the three lookups before it
      // succeed, id is left at R.id.et_wenjianmingcheng, and the remaining five are skipped.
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

      id = R.id.fl_shipin;
      FrameLayout flShipin = ViewBindings.findChildViewById(rootView, id);
      if (flShipin == null) {
        break missingId;
      }

      id = R.id.fl_yinpin;
      FrameLayout flYinpin = ViewBindings.findChildViewById(rootView, id);
      if (flYinpin == null) {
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
      // A view at video_view that is not an MVideoShowView fails with ClassCastException on this
      // assignment rather than reaching the null check.
      MVideoShowView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout.
      return new ActivityYunpanChongmingmingBinding((ConstraintLayout) rootView, auPlayer,
          btKaishizhuanhuan, btTijiao, etWenjianmingcheng, flShipin, flYinpin, tv8, tvShipindaxiao,
          videoView);
    }
    // Only reached after a break; the resource name of the failing id becomes part of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
