/*
 * Holds typed references to the views of the activity_ljzwz_xiangqing layout, so callers can reach
 * them without their own lookups. Both inflate overloads build the layout and pass its root to
 * bind. bind finds every required child by id and creates the holder only when all nine are
 * present; otherwise it throws and names the first absent id. After construction every public view
 * field is final and non-null, and getRoot returns the layout's root ConstraintLayout.
 */
package com.ralrevel.yspzwz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrevel.yspzwz.R;
import com.ralrevel.yspzwz.view.MVideoShowView;

/**
 * The constructor is private, so instances come only from bind, after every lookup has succeeded.
 */
public final class ActivityLjzwzXiangqingBinding implements ViewBinding {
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
  public final View vBar;

  @NonNull
  public final MVideoShowView videoView;

  private ActivityLjzwzXiangqingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton ibBack,
      @NonNull ImageButton ibDaochu, @NonNull ImageButton ibFuzhi, @NonNull ImageButton ibShanchu,
      @NonNull ImageButton ibSousuo, @NonNull RelativeLayout rlBottom, @NonNull RecyclerView rvData,
      @NonNull View vBar, @NonNull MVideoShowView videoView) {
    this.rootView = rootView;
    this.ibBack = ibBack;
    this.ibDaochu = ibDaochu;
    this.ibFuzhi = ibFuzhi;
    this.ibShanchu = ibShanchu;
    this.ibSousuo = ibSousuo;
    this.rlBottom = rlBottom;
    this.rvData = rvData;
    this.vBar = vBar;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLjzwzXiangqingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false gives a root that sits in no hierarchy, so the
    // caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLjzwzXiangqingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params suit that container, but attaching is
    // always done separately. When attachToParent is true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_ljzwz_xiangqing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLjzwzXiangqingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run in a fixed order inside this labelled block. The first null breaks out with id
    // still set to that view's id, so later views are never searched.
    missingId: {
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
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.v_bar;
      View vBar = ViewBindings.findChildViewById(rootView, id);
      if (vBar == null) {
        break missingId;
      }

      id = R.id.video_view;
      // findChildViewById is generic, so the result is cast to the declared type on assignment. A
      // view of another class under this id throws ClassCastException rather than breaking out.
      MVideoShowView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityLjzwzXiangqingBinding((ConstraintLayout) rootView, ibBack, ibDaochu,
          ibFuzhi, ibShanchu, ibSousuo, rlBottom, rvData, vBar, videoView);
    }
    // getResourceName turns the numeric id into its full package:type/name form. For example, if
    // ib_back is found but ib_daochu is not, id equals R.id.ib_daochu and the message ends with
    // ":id/ib_daochu".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
