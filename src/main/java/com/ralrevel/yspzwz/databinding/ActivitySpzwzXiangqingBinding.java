/*
 * Binds the activity_spzwz_xiangqing layout, which holds a RecyclerView list and an MVideoShowView
 * besides five image buttons, a bottom RelativeLayout, a text view and a bar view. inflate creates
 * the tree and passes the root to bind. bind verifies ten required children one after another and
 * builds the holder only when every one exists, otherwise reporting the first missing id. Fields
 * are final and set once in the private constructor, so the binding never changes after bind
 * returns.
 */
package com.ralrevel.yspzwz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrevel.yspzwz.R;
import com.ralrevel.yspzwz.view.MVideoShowView;

public final class ActivitySpzwzXiangqingBinding implements ViewBinding {
  /**
   * The same view bind received, cast to ConstraintLayout and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageButton ibDaochu;

  @NonNull
  public final ImageButton ibFuzhi;

  @NonNull
  public final ImageButton ibShanchu;

  @NonNull
  public final ImageButton ibSousuo;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvShanchutixing;

  @NonNull
  public final View vBar;

  @NonNull
  public final MVideoShowView videoView;

  /**
   * Reachable only through bind, which has already null-checked all ten children.
   */
  private ActivitySpzwzXiangqingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton ibBack, @NonNull ImageButton ibDaochu, @NonNull ImageButton ibFuzhi,
      @NonNull ImageButton ibShanchu, @NonNull ImageButton ibSousuo,
      @NonNull RelativeLayout rlBottom, @NonNull RecyclerView rvData,
      @NonNull TextView tvShanchutixing, @NonNull View vBar, @NonNull MVideoShowView videoView) {
    this.rootView = rootView;
    this.ibBack = ibBack;
    this.ibDaochu = ibDaochu;
    this.ibFuzhi = ibFuzhi;
    this.ibShanchu = ibShanchu;
    this.ibSousuo = ibSousuo;
    this.rlBottom = rlBottom;
    this.rvData = rvData;
    this.tvShanchutixing = tvShanchutixing;
    this.vBar = vBar;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpzwzXiangqingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; attaching getRoot() is then the caller's job.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpzwzXiangqingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater hands back the inflated root rather than the parent; the
    // parent still yields the root's layout params.
    View root = inflater.inflate(R.layout.activity_spzwz_xiangqing, parent, false);
    // A true flag with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpzwzXiangqingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Worked case: if ib_back and ib_daochu exist but ib_fuzhi does not, id holds R.id.ib_fuzhi
      // at the break and the message names ib_fuzhi; rl_bottom and later ids are never searched.
      id = R.id.ib_back;
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.ib_daochu;
      ImageButton ibDaochu = ViewBindings.findChildViewById(rootView, id);
      if (ibDaochu == null) {
        break missingId;
      }

      id = R.id.ib_fuzhi;
      ImageButton ibFuzhi = ViewBindings.findChildViewById(rootView, id);
      if (ibFuzhi == null) {
        break missingId;
      }

      id = R.id.ib_shanchu;
      ImageButton ibShanchu = ViewBindings.findChildViewById(rootView, id);
      if (ibShanchu == null) {
        break missingId;
      }

      id = R.id.ib_sousuo;
      ImageButton ibSousuo = ViewBindings.findChildViewById(rootView, id);
      if (ibSousuo == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rv_data;
      // The variable's type drives the cast, so a view at rv_data that is not a RecyclerView
      // throws ClassCastException here rather than breaking out.
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tv_shanchutixing;
      TextView tvShanchutixing = ViewBindings.findChildViewById(rootView, id);
      if (tvShanchutixing == null) {
        break missingId;
      }

      id = R.id.v_bar;
      View vBar = ViewBindings.findChildViewById(rootView, id);
      if (vBar == null) {
        break missingId;
      }

      id = R.id.video_view;
      // video_view can be reported as missing only when all nine earlier views are present.
      MVideoShowView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout, and only after
      // every lookup has passed.
      return new ActivitySpzwzXiangqingBinding((ConstraintLayout) rootView, ibBack, ibDaochu,
          ibFuzhi, ibShanchu, ibSousuo, rlBottom, rvData, tvShanchutixing, vBar, videoView);
    }
    // For example: "Missing required view with ID: com.ralrevel.yspzwz:id/video_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
