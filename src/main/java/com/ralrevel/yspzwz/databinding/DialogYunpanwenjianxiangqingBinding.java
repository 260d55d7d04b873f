/*
 * Binds the dialog_yunpanwenjianxiangqing layout: a button, two image views, a RelativeLayout and
 * five TextViews, all under a LinearLayout root. inflate creates the tree and hands its root to
 * bind. bind searches for each view by ID in a fixed order and builds the instance only if all
 * nine are found. Callers fill the text and image fields and use getRoot() as the dialog's
 * content.
 */
package com.ralrevel.yspzwz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrevel.yspzwz.R;

public final class DialogYunpanwenjianxiangqingBinding implements ViewBinding {
  /**
   * Returned by getRoot; every other field is a view found somewhere below this root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btQuxiao;

  @NonNull
  public final ImageView ivImage1;

  @NonNull
  public final ImageView ivImage2;

  /**
   * Searched for separately from ivImage1 and ivImage2. Any nesting between them comes from the
   * layout, not from this class.
   */
  @NonNull
  public final RelativeLayout rlImage;

  @NonNull
  public final TextView tvChuangjianshijian;

  @NonNull
  public final TextView tvLeixing;

  @NonNull
  public final TextView tvWenjiandaxiao;

  @NonNull
  public final TextView tvWenjianmingcheng;

  @NonNull
  public final TextView tvWenjianshichang;

  /**
   * Private, so instances come only from bind, after each of the nine views has passed its null
   * check.
   */
  private DialogYunpanwenjianxiangqingBinding(@NonNull LinearLayout rootView,
      @NonNull Button btQuxiao, @NonNull ImageView ivImage1, @NonNull ImageView ivImage2,
      @NonNull RelativeLayout rlImage, @NonNull TextView tvChuangjianshijian,
      @NonNull TextView tvLeixing, @NonNull TextView tvWenjiandaxiao,
      @NonNull TextView tvWenjianmingcheng, @NonNull TextView tvWenjianshichang) {
    this.rootView = rootView;
    this.btQuxiao = btQuxiao;
    this.ivImage1 = ivImage1;
    this.ivImage2 = ivImage2;
    this.rlImage = rlImage;
    this.tvChuangjianshijian = tvChuangjianshijian;
    this.tvLeixing = tvLeixing;
    this.tvWenjiandaxiao = tvWenjiandaxiao;
    this.tvWenjianmingcheng = tvWenjianmingcheng;
    this.tvWenjianshichang = tvWenjianshichang;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogYunpanwenjianxiangqingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation keeps the parent only for layout params and returns the layout root. The optional
   * addView then attaches it, which fails on a null parent.
   */
  @NonNull
  public static DialogYunpanwenjianxiangqingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_yunpanwenjianxiangqing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogYunpanwenjianxiangqingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from bt_quxiao to tv_wenjianshichang and stop at the first one absent. For
    // example, if both iv_image2 and tv_leixing are missing, id ends as R.id.iv_image2 and only
    // that name is reported.
    missingId: {
      id = R.id.bt_quxiao;
      Button btQuxiao = ViewBindings.findChildViewById(rootView, id);
      if (btQuxiao == null) {
        break missingId;
      }

      id = R.id.iv_image1;
      ImageView ivImage1 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage1 == null) {
        break missingId;
      }

      id = R.id.iv_image2;
      ImageView ivImage2 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage2 == null) {
        break missingId;
      }

      // findChildViewById searches down through each child's subtree, so views nested inside other
      // children of the root are found as well.
      id = R.id.rl_image;
      RelativeLayout rlImage = ViewBindings.findChildViewById(rootView, id);
      if (rlImage == null) {
        break missingId;
      }

      id = R.id.tv_chuangjianshijian;
      // Each result is cast to the declared field type, so a view with this ID that is not a
      // TextView throws ClassCastException rather than returning null.
      TextView tvChuangjianshijian = ViewBindings.findChildViewById(rootView, id);
      if (tvChuangjianshijian == null) {
        break missingId;
      }

      id = R.id.tv_leixing;
      TextView tvLeixing = ViewBindings.findChildViewById(rootView, id);
      if (tvLeixing == null) {
        break missingId;
      }

      id = R.id.tv_wenjiandaxiao;
      TextView tvWenjiandaxiao = ViewBindings.findChildViewById(rootView, id);
      if (tvWenjiandaxiao == null) {
        break missingId;
      }

      id = R.id.tv_wenjianmingcheng;
      TextView tvWenjianmingcheng = ViewBindings.findChildViewById(rootView, id);
      if (tvWenjianmingcheng == null) {
        break missingId;
      }

      id = R.id.tv_wenjianshichang;
      TextView tvWenjianshichang = ViewBindings.findChildViewById(rootView, id);
      if (tvWenjianshichang == null) {
        break missingId;
      }

      // Needs the bound root to be a LinearLayout.
      return new DialogYunpanwenjianxiangqingBinding((LinearLayout) rootView, btQuxiao, ivImage1,
          ivImage2, rlImage, tvChuangjianshijian, tvLeixing, tvWenjiandaxiao, tvWenjianmingcheng,
          tvWenjianshichang);
    }
    // Only reached through a break, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
