/*
 * Binds the ten views of the activity_spzyp_xiangqing layout, among them an MAudioPlayer, two
 * buttons, four image buttons and a bottom RelativeLayout, to public final fields. The inflate
 * overloads inflate the layout with no attachment, attach it by hand if asked, and hand the root
 * to bind. bind checks each id in turn and builds the object through the private constructor only
 * when every view is present. Otherwise it throws a NullPointerException naming the first absent
 * id.
 */
package com.ralrevel.yspzwz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrevel.yspzwz.R;
import com.ralrevel.yspzwz.view.MAudioPlayer;

public final class ActivitySpzypXiangqingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MAudioPlayer auPlayer;

  @NonNull
  public final Button btBaocunyunpan;

  @NonNull
  public final Button btKaishixiazai;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageButton ibShanchu;

  @NonNull
  public final ImageButton ibSucai;

  @NonNull
  public final ImageButton ibXiazai;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final TextView tvShanchutixing;

  /**
   * Typed as a plain View, so calls that are specific to a widget class need a cast by the caller.
   */
  @NonNull
  public final View vBar;

  /**
   * Private, so bind is the only way in, and it passes views that were already checked as not
   * null; the fields are final and are set once here.
   */
  private ActivitySpzypXiangqingBinding(@NonNull ConstraintLayout rootView,
      @NonNull MAudioPlayer auPlayer, @NonNull Button btBaocunyunpan,
      @NonNull Button btKaishixiazai, @NonNull ImageButton ibBack,
      @NonNull ImageButton ibShanchu, @NonNull ImageButton ibSucai,
      @NonNull ImageButton ibXiazai, @NonNull RelativeLayout rlBottom,
      @NonNull TextView tvShanchutixing, @NonNull View vBar) {
    this.rootView = rootView;
    this.auPlayer = auPlayer;
    this.btBaocunyunpan = btBaocunyunpan;
    this.btKaishixiazai = btKaishixiazai;
    this.ibBack = ibBack;
    this.ibShanchu = ibShanchu;
    this.ibSucai = ibSucai;
    this.ibXiazai = ibXiazai;
    this.rlBottom = rlBottom;
    this.tvShanchutixing = tvShanchutixing;
    this.vBar = vBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpzypXiangqingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpzypXiangqingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout's root rather than the parent;
    // parent, if given, supplies only layout parameters until addView runs.
    View root = inflater.inflate(R.layout.activity_spzyp_xiangqing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpzypXiangqingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups follow the constructor's argument order, so when several views are absent the
      // earliest one in this sequence is the one reported.
      id = R.id.au_player;
      MAudioPlayer auPlayer = ViewBindings.findChildViewById(rootView, id);
      if (auPlayer == null) {
        break missingId;
      }

      id = R.id.bt_baocunyunpan;
      Button btBaocunyunpan = ViewBindings.findChildViewById(rootView, id);
      if (btBaocunyunpan == null) {
        break missingId;
      }

      id = R.id.bt_kaishixiazai;
      Button btKaishixiazai = ViewBindings.findChildViewById(rootView, id);
      if (btKaishixiazai == null) {
        break missingId;
      }

      id = R.id.ib_back;
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.ib_shanchu;
      ImageButton ibShanchu = ViewBindings.findChildViewById(rootView, id);
      if (ibShanchu == null) {
        break missingId;
      }

      id = R.id.ib_sucai;
      ImageButton ibSucai = ViewBindings.findChildViewById(rootView, id);
      if (ibSucai == null) {
        break missingId;
      }

      id = R.id.ib_xiazai;
      ImageButton ibXiazai = ViewBindings.findChildViewById(rootView, id);
      if (ibXiazai == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.tv_shanchutixing;
      TextView tvShanchutixing = ViewBindings.findChildViewById(rootView, id);
      if (tvShanchutixing == null) {
        break missingId;
      }

      // Because v_bar is fetched as View, any view class with this id satisfies the check.
      id = R.id.v_bar;
      View vBar = ViewBindings.findChildViewById(rootView, id);
      if (vBar == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws a
      // ClassCastException here.
      return new ActivitySpzypXiangqingBinding((ConstraintLayout) rootView, auPlayer,
          btBaocunyunpan, btKaishixiazai, ibBack, ibShanchu, ibSucai, ibXiazai, rlBottom,
          tvShanchutixing, vBar);
    }
    // Turns the failing id into its full resource name: with ib_back and v_bar both missing, the
    // message ends in id/ib_back, since that lookup comes first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
