/*
 * Binds the activity_spzwz_jjisu_xiangqing layout, whose list area is a RecyclerView. Callers
 * either use inflate, which builds the tree and passes its root to bind, or call bind directly on
 * an existing tree. bind checks eight required children in declaration order and constructs the
 * holder only when all of them are present. The result exposes each child as a final field and the
 * root through getRoot, and never changes afterwards.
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

public final class ActivitySpzwzJjisuXiangqingBinding implements ViewBinding {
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

  /**
   * bind does not set an adapter or layout manager on this RecyclerView; the caller has to supply
   * them before any items appear.
   */
  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final View vBar;

  private ActivitySpzwzJjisuXiangqingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton ibBack, @NonNull ImageButton ibDaochu, @NonNull ImageButton ibFuzhi,
      @NonNull ImageButton ibShanchu, @NonNull ImageButton ibSousuo,
      @NonNull RelativeLayout rlBottom, @NonNull RecyclerView rvData, @NonNull View vBar) {
    this.rootView = rootView;
    this.ibBack = ibBack;
    this.ibDaochu = ibDaochu;
    this.ibFuzhi = ibFuzhi;
    this.ibShanchu = ibShanchu;
    this.ibSousuo = ibSousuo;
    this.rlBottom = rlBottom;
    this.rvData = rvData;
    this.vBar = vBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpzwzJjisuXiangqingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created detached and without parent-based layout params,
    // leaving attachment to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpzwzJjisuXiangqingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the inflated root rather than the parent; the parent
    // still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_spzwz_jjisu_xiangqing, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpzwzJjisuXiangqingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Worked case: with ib_back present but ib_daochu missing, id ends as R.id.ib_daochu at the
      // break, so the thrown message names ib_daochu and no later lookups run.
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
      // The type comes from the variable, so a non-RecyclerView carrying rv_data throws
      // ClassCastException here instead of breaking out.
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.v_bar;
      View vBar = ViewBindings.findChildViewById(rootView, id);
      if (vBar == null) {
        break missingId;
      }

      // Cast to ConstraintLayout; any other root type throws ClassCastException after all children
      // were found.
      return new ActivitySpzwzJjisuXiangqingBinding((ConstraintLayout) rootView, ibBack, ibDaochu,
          ibFuzhi, ibShanchu, ibSousuo, rlBottom, rvData, vBar);
    }
    // For example: "Missing required view with ID: com.ralrevel.yspzwz:id/rv_data".
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a missing view as NullPointerException, so no caller ever sees a binding with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
