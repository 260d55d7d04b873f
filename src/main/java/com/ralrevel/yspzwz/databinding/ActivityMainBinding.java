/*
 * Gives typed access to the eleven required child views of the activity_main layout, with its
 * ConstraintLayout root returned by getRoot. The inflate overloads create the layout and delegate
 * to bind. bind searches for each id in a fixed sequence and either builds the holder with all
 * fields set or throws a NullPointerException naming the first id it could not find. The field
 * types, such as RelativeLayout for llShouye, llTiku and llWode, must match the view classes in
 * the layout, because each lookup is cast to the field's type.
 */
package com.ralrevel.yspzwz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrevel.yspzwz.R;

/**
 * Fields are final and set only through the private constructor, so their non-null annotations
 * hold for every instance.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flData;

  @NonNull
  public final ImageView ivShouye;

  @NonNull
  public final ImageView ivTiku;

  @NonNull
  public final ImageView ivWode;

  @NonNull
  public final LinearLayout llAction;

  @NonNull
  public final RelativeLayout llShouye;

  @NonNull
  public final RelativeLayout llTiku;

  @NonNull
  public final RelativeLayout llWode;

  @NonNull
  public final TextView tvShouye;

  @NonNull
  public final TextView tvTiku;

  @NonNull
  public final TextView tvWode;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flData,
      @NonNull ImageView ivShouye, @NonNull ImageView ivTiku, @NonNull ImageView ivWode,
      @NonNull LinearLayout llAction, @NonNull RelativeLayout llShouye,
      @NonNull RelativeLayout llTiku, @NonNull RelativeLayout llWode, @NonNull TextView tvShouye,
      @NonNull TextView tvTiku, @NonNull TextView tvWode) {
    this.rootView = rootView;
    this.flData = flData;
    this.ivShouye = ivShouye;
    this.ivTiku = ivTiku;
    this.ivWode = ivWode;
    this.llAction = llAction;
    this.llShouye = llShouye;
    this.llTiku = llTiku;
    this.llWode = llWode;
    this.tvShouye = tvShouye;
    this.tvTiku = tvTiku;
    this.tvWode = tvWode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment; the returned root has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView gives the same parent-sized
    // params as direct attachment. It also lets bind receive the layout root itself rather than
    // the parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView before any
    // binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each step assigns id before the lookup, so a break leaves id pointing at the view that was
    // not found.
    missingId: {
      id = R.id.fl_data;
      FrameLayout flData = ViewBindings.findChildViewById(rootView, id);
      if (flData == null) {
        break missingId;
      }

      id = R.id.iv_shouye;
      ImageView ivShouye = ViewBindings.findChildViewById(rootView, id);
      if (ivShouye == null) {
        break missingId;
      }

      id = R.id.iv_tiku;
      ImageView ivTiku = ViewBindings.findChildViewById(rootView, id);
      if (ivTiku == null) {
        break missingId;
      }

      id = R.id.iv_wode;
      ImageView ivWode = ViewBindings.findChildViewById(rootView, id);
      if (ivWode == null) {
        break missingId;
      }

      id = R.id.ll_action;
      LinearLayout llAction = ViewBindings.findChildViewById(rootView, id);
      if (llAction == null) {
        break missingId;
      }

      id = R.id.ll_shouye;
      // The lookup result is cast to RelativeLayout despite the field name's prefix. If the layout
      // declares another class for ll_shouye, ClassCastException is thrown here.
      RelativeLayout llShouye = ViewBindings.findChildViewById(rootView, id);
      if (llShouye == null) {
        break missingId;
      }

      id = R.id.ll_tiku;
      RelativeLayout llTiku = ViewBindings.findChildViewById(rootView, id);
      if (llTiku == null) {
        break missingId;
      }

      id = R.id.ll_wode;
      RelativeLayout llWode = ViewBindings.findChildViewById(rootView, id);
      if (llWode == null) {
        break missingId;
      }

      id = R.id.tv_shouye;
      TextView tvShouye = ViewBindings.findChildViewById(rootView, id);
      if (tvShouye == null) {
        break missingId;
      }

      id = R.id.tv_tiku;
      TextView tvTiku = ViewBindings.findChildViewById(rootView, id);
      if (tvTiku == null) {
        break missingId;
      }

      id = R.id.tv_wode;
      TextView tvWode = ViewBindings.findChildViewById(rootView, id);
      if (tvWode == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. rootView must be a ConstraintLayout, or the
      // cast throws ClassCastException.
      return new ActivityMainBinding((ConstraintLayout) rootView, flData, ivShouye, ivTiku, ivWode,
          llAction, llShouye, llTiku, llWode, tvShouye, tvTiku, tvWode);
    }
    // The numeric id is resolved to its full resource name for the message. For example, if only
    // tv_wode is missing, ten lookups pass and the error ends with ":id/tv_wode".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
