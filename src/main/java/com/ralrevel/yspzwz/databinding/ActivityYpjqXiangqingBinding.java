/*
 * Binds the ten views of the activity_ypjq_xiangqing layout, including an MAudioPlayer, two
 * buttons, four image buttons, a RelativeLayout, a TextView and a plain View, to public final
 * fields. inflate inflates the layout and passes its root to bind, attaching it to parent first
 * when asked. bind checks each id in a fixed order and builds the binding through the private
 * constructor only when all of them are present. Otherwise it throws a NullPointerException that
 * names the first absent id.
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

public final class ActivityYpjqXiangqingBinding implements ViewBinding {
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
   * Declared only as View, so widget-specific methods need a cast at the call site.
   */
  @NonNull
  public final View vBar;

  /**
   * Private and only called from bind, which has already checked every view for null; the fields
   * are final and never change afterwards.
   */
  private ActivityYpjqXiangqingBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityYpjqXiangqingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYpjqXiangqingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the view given to bind is this layout's root;
    // attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_ypjq_xiangqing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYpjqXiangqingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Each lookup overwrites id before it runs, so when the block is left, id holds exactly the
      // view that failed; au_player is tried first.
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

      // Fetched as a plain View, so any view class carrying this id passes.
      id = R.id.v_bar;
      View vBar = ViewBindings.findChildViewById(rootView, id);
      if (vBar == null) {
        break missingId;
      }

      // Assumes a ConstraintLayout root; any other root type throws a ClassCastException here.
      return new ActivityYpjqXiangqingBinding((ConstraintLayout) rootView, auPlayer,
          btBaocunyunpan, btKaishixiazai, ibBack, ibShanchu, ibSucai, ibXiazai, rlBottom,
          tvShanchutixing, vBar);
    }
    // If rl_bottom and tv_shanchutixing are both missing, rl_bottom is checked first, so the
    // message ends in id/rl_bottom.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
