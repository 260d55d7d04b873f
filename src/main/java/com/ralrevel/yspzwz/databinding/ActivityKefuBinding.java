/*
 * Binds the customer service layout to typed fields. inflate builds R.layout.activity_kefu and
 * passes the root to bind, which takes the root itself as activityInfomation and then finds seven
 * child views by id in a fixed order: the image, the link row and five text views. The first id
 * not found stops the lookups, and bind throws NullPointerException naming it, so a partial
 * binding is never returned. Because activityInfomation and rootView both hold the same root
 * object, changing either one changes the other.
 */
package com.ralrevel.yspzwz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrevel.yspzwz.R;

public final class ActivityKefuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same RelativeLayout instance as rootView and getRoot().
   */
  @NonNull
  public final RelativeLayout activityInfomation;

  @NonNull
  public final ImageView ivQun;

  @NonNull
  public final LinearLayout llXieyi;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final TextView tvYinsixieyi;

  @NonNull
  public final TextView tvYonghuxieyi;

  /**
   * Has one more parameter than there are lookups, because the root is passed both as rootView and
   * as activityInfomation.
   */
  private ActivityKefuBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityInfomation, @NonNull ImageView ivQun,
      @NonNull LinearLayout llXieyi, @NonNull TextView tvAdd, @NonNull TextView tvCompany,
      @NonNull TextView tvYear, @NonNull TextView tvYinsixieyi, @NonNull TextView tvYonghuxieyi) {
    this.rootView = rootView;
    this.activityInfomation = activityInfomation;
    this.ivQun = ivQun;
    this.llXieyi = llXieyi;
    this.tvAdd = tvAdd;
    this.tvCompany = tvCompany;
    this.tvYear = tvYear;
    this.tvYinsixieyi = tvYinsixieyi;
    this.tvYonghuxieyi = tvYonghuxieyi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKefuBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller must add the returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKefuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is kept false so inflate returns this layout's root, which bind then searches.
    View root = inflater.inflate(R.layout.activity_kefu, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKefuBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it below.
    int id;
    missingId: {
      // The root is cast directly instead of being looked up, so this entry can never be reported
      // as missing; a root that is not a RelativeLayout throws ClassCastException.
      RelativeLayout activityInfomation = (RelativeLayout) rootView;

      // The lookups run in the order iv_qun, ll_xieyi, tv_add, tv_company, tv_year, tv_yinsixieyi,
      // tv_yonghuxieyi, so if tv_add and tv_year are both absent, only tv_add is named.
      id = R.id.iv_qun;
      ImageView ivQun = ViewBindings.findChildViewById(rootView, id);
      if (ivQun == null) {
        break missingId;
      }

      id = R.id.ll_xieyi;
      LinearLayout llXieyi = ViewBindings.findChildViewById(rootView, id);
      if (llXieyi == null) {
        break missingId;
      }

      id = R.id.tv_add;
      // The result is cast to TextView on assignment, so a view of another class under this id
      // throws ClassCastException.
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      id = R.id.tv_yinsixieyi;
      TextView tvYinsixieyi = ViewBindings.findChildViewById(rootView, id);
      if (tvYinsixieyi == null) {
        break missingId;
      }

      id = R.id.tv_yonghuxieyi;
      TextView tvYonghuxieyi = ViewBindings.findChildViewById(rootView, id);
      if (tvYonghuxieyi == null) {
        break missingId;
      }

      // The same root object is passed twice, once as rootView and once as activityInfomation.
      return new ActivityKefuBinding((RelativeLayout) rootView, activityInfomation, ivQun, llXieyi,
          tvAdd, tvCompany, tvYear, tvYinsixieyi, tvYonghuxieyi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
