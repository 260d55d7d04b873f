/*
 * Ties the views of the activity_spjx_xiangqing layout to typed final fields, so callers read them
 * without repeated id lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind looks up twelve required children in a fixed order and only then calls the private
 * constructor; getRoot returns the root afterwards. Nothing changes after construction, and a
 * layout lacking any required id ends in an exception from bind rather than a partly filled
 * object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.ralrevel.yspzwz.R;
import com.ralrevel.yspzwz.view.MVideoShowView;

public final class ActivitySpjxXiangqingBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the view bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout flData;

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
  public final SlidingTabLayout stlData;

  @NonNull
  public final TextView tvShanchutixing;

  @NonNull
  public final View vBar;

  @NonNull
  public final MVideoShowView videoView;

  @NonNull
  public final ViewPager vpData;

  /**
   * Private, so instances only come from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivitySpjxXiangqingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout flData, @NonNull ImageButton ibBack, @NonNull ImageButton ibDaochu,
      @NonNull ImageButton ibFuzhi, @NonNull ImageButton ibShanchu, @NonNull ImageButton ibSousuo,
      @NonNull RelativeLayout rlBottom, @NonNull SlidingTabLayout stlData,
      @NonNull TextView tvShanchutixing, @NonNull View vBar, @NonNull MVideoShowView videoView,
      @NonNull ViewPager vpData) {
    this.rootView = rootView;
    this.flData = flData;
    this.ibBack = ibBack;
    this.ibDaochu = ibDaochu;
    this.ibFuzhi = ibFuzhi;
    this.ibShanchu = ibShanchu;
    this.ibSousuo = ibSousuo;
    this.rlBottom = rlBottom;
    this.stlData = stlData;
    this.tvShanchutixing = tvShanchutixing;
    this.vBar = vBar;
    this.videoView = videoView;
    this.vpData = vpData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpjxXiangqingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is created detached and without parent-based layout
    // params; the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpjxXiangqingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the XML root's layout params are built for it. Attach is false
    // because LayoutInflater would then return the parent, not the inflated root that bind needs.
    View root = inflater.inflate(R.layout.activity_spjx_xiangqing, parent, false);
    // The attach is done by hand instead; with attachToParent true the parent must be non-null,
    // since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpjxXiangqingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.fl_data;
      // findChildViewById searches rootView's descendants and takes its type from the assignment,
      // so a view with this id but another class fails with ClassCastException rather than giving
      // null.
      RelativeLayout flData = ViewBindings.findChildViewById(rootView, id);
      if (flData == null) {
        break missingId;
      }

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

      // Only the first absent id is reported: if both stl_data and vp_data were missing, the block
      // breaks here and vp_data is never looked up.
      id = R.id.stl_data;
      SlidingTabLayout stlData = ViewBindings.findChildViewById(rootView, id);
      if (stlData == null) {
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
      MVideoShowView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.vp_data;
      ViewPager vpData = ViewBindings.findChildViewById(rootView, id);
      if (vpData == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; it runs only after every child
      // lookup has succeeded.
      return new ActivitySpjxXiangqingBinding((ConstraintLayout) rootView, flData, ibBack, ibDaochu,
          ibFuzhi, ibShanchu, ibSousuo, rlBottom, stlData, tvShanchutixing, vBar, videoView,
          vpData);
    }
    // For example: "Missing required view with ID: com.ralrevel.yspzwz:id/vp_data".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is turned into an exception here, so no caller ever gets a binding with a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
