/*
 * Wraps the activity_media_chose layout in a holder with one public final field per required child
 * view: an ImageView, six LinearLayouts, a RecyclerView and six TextViews. Its root is exposed as
 * a ConstraintLayout through getRoot. An inflate overload creates the view tree, optionally adds
 * it to a parent, and passes the root to bind. bind resolves the fourteen ids one after another
 * inside a labelled block and calls the private constructor only when every lookup returns a view.
 * The first absent id ends the search and produces a NullPointerException whose message carries
 * that id's resource name.
 */
package com.ralrevel.yspzwz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrevel.yspzwz.R;

/**
 * No instance can exist with a null field, because the only constructor is private and is called
 * only after all lookups pass.
 */
public final class ActivityMediaChoseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImage1;

  @NonNull
  public final LinearLayout llNeibucunchu;

  @NonNull
  public final LinearLayout llQqwenjian;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llWangpanwanjian;

  @NonNull
  public final LinearLayout llWeixinwenjian;

  @NonNull
  public final LinearLayout llXiangjiorluyin;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvCunchusum;

  @NonNull
  public final TextView tvQqsum;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvWangpangsum;

  @NonNull
  public final TextView tvWeixinsum;

  @NonNull
  public final TextView tvXiangjiorluyinsum;

  /**
   * Parameters arrive in the same order as the lookups in bind. Reordering one side without the
   * other would swap same-typed views, such as the six TextViews, without any error.
   */
  private ActivityMediaChoseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivImage1, @NonNull LinearLayout llNeibucunchu,
      @NonNull LinearLayout llQqwenjian, @NonNull LinearLayout llSearch,
      @NonNull LinearLayout llWangpanwanjian, @NonNull LinearLayout llWeixinwenjian,
      @NonNull LinearLayout llXiangjiorluyin, @NonNull RecyclerView rvData,
      @NonNull TextView tvCunchusum, @NonNull TextView tvQqsum, @NonNull TextView tvText1,
      @NonNull TextView tvWangpangsum, @NonNull TextView tvWeixinsum,
      @NonNull TextView tvXiangjiorluyinsum) {
    this.rootView = rootView;
    this.ivImage1 = ivImage1;
    this.llNeibucunchu = llNeibucunchu;
    this.llQqwenjian = llQqwenjian;
    this.llSearch = llSearch;
    this.llWangpanwanjian = llWangpanwanjian;
    this.llWeixinwenjian = llWeixinwenjian;
    this.llXiangjiorluyin = llXiangjiorluyin;
    this.rvData = rvData;
    this.tvCunchusum = tvCunchusum;
    this.tvQqsum = tvQqsum;
    this.tvText1 = tvText1;
    this.tvWangpangsum = tvWangpangsum;
    this.tvWeixinsum = tvWeixinsum;
    this.tvXiangjiorluyinsum = tvXiangjiorluyinsum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMediaChoseBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is neither attached nor given layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMediaChoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below via addView, which
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_media_chose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the layout root, not the parent, whether or not attachment took place.
    return bind(root);
  }

  @NonNull
  public static ActivityMediaChoseBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The labelled block is left either by returning the finished holder or by breaking at the
    // first missing view. Only the break path reaches the throw below.
    missingId: {
      id = R.id.iv_image1;
      // The result is cast to the declared type by the generic lookup. A view of an incompatible
      // class under iv_image1 throws ClassCastException instead of breaking out.
      ImageView ivImage1 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage1 == null) {
        break missingId;
      }

      id = R.id.ll_neibucunchu;
      LinearLayout llNeibucunchu = ViewBindings.findChildViewById(rootView, id);
      if (llNeibucunchu == null) {
        break missingId;
      }

      id = R.id.ll_qqwenjian;
      LinearLayout llQqwenjian = ViewBindings.findChildViewById(rootView, id);
      if (llQqwenjian == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ll_wangpanwanjian;
      LinearLayout llWangpanwanjian = ViewBindings.findChildViewById(rootView, id);
      if (llWangpanwanjian == null) {
        break missingId;
      }

      id = R.id.ll_weixinwenjian;
      LinearLayout llWeixinwenjian = ViewBindings.findChildViewById(rootView, id);
      if (llWeixinwenjian == null) {
        break missingId;
      }

      // Lookups after a failed one never run. For example, if ll_search and rv_data are both
      // missing, only ll_search is reported.
      id = R.id.ll_xiangjiorluyin;
      LinearLayout llXiangjiorluyin = ViewBindings.findChildViewById(rootView, id);
      if (llXiangjiorluyin == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tv_cunchusum;
      TextView tvCunchusum = ViewBindings.findChildViewById(rootView, id);
      if (tvCunchusum == null) {
        break missingId;
      }

      id = R.id.tv_qqsum;
      TextView tvQqsum = ViewBindings.findChildViewById(rootView, id);
      if (tvQqsum == null) {
        break missingId;
      }

      id = R.id.tv_text1;
      TextView tvText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvText1 == null) {
        break missingId;
      }

      id = R.id.tv_wangpangsum;
      TextView tvWangpangsum = ViewBindings.findChildViewById(rootView, id);
      if (tvWangpangsum == null) {
        break missingId;
      }

      id = R.id.tv_weixinsum;
      TextView tvWeixinsum = ViewBindings.findChildViewById(rootView, id);
      if (tvWeixinsum == null) {
        break missingId;
      }

      id = R.id.tv_xiangjiorluyinsum;
      TextView tvXiangjiorluyinsum = ViewBindings.findChildViewById(rootView, id);
      if (tvXiangjiorluyinsum == null) {
        break missingId;
      }

      // All fourteen views were found at this point. The root must be a ConstraintLayout, or the
      // cast throws ClassCastException.
      return new ActivityMediaChoseBinding((ConstraintLayout) rootView, ivImage1, llNeibucunchu,
          llQqwenjian, llSearch, llWangpanwanjian, llWeixinwenjian, llXiangjiorluyin, rvData,
          tvCunchusum, tvQqsum, tvText1, tvWangpangsum, tvWeixinsum, tvXiangjiorluyinsum);
    }
    // id still holds the failed lookup's value, turned here into a package:type/name string. If
    // only tv_xiangjiorluyinsum is absent, the message ends with ":id/tv_xiangjiorluyinsum".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
