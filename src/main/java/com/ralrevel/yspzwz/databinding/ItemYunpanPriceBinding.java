/*
 * Gives typed access to the views of the item_yunpan_price layout, whose root is a FrameLayout.
 * Either inflate overload loads the layout and hands its root to bind. bind finds five required
 * children by id and wraps them, together with the root, in a new instance, or throws naming the
 * first id it could not find. Every reference is final and set once by the private constructor, so
 * callers obtain an instance only through inflate or bind.
 */
package com.ralrevel.yspzwz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrevel.yspzwz.R;

public final class ItemYunpanPriceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llBg1;

  @NonNull
  public final LinearLayout llBg2;

  @NonNull
  public final TextView tvGeshu;

  @NonNull
  public final TextView tvJibie;

  @NonNull
  public final TextView tvShijian;

  private ItemYunpanPriceBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llBg1,
      @NonNull LinearLayout llBg2, @NonNull TextView tvGeshu, @NonNull TextView tvJibie,
      @NonNull TextView tvShijian) {
    this.rootView = rootView;
    this.llBg1 = llBg1;
    this.llBg2 = llBg2;
    this.tvGeshu = tvGeshu;
    this.tvJibie = tvJibie;
    this.tvShijian = tvShijian;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYunpanPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout parameters for, so the root's
    // layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYunpanPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, because a true value would make inflate
    // return the parent instead of the layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.item_yunpan_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYunpanPriceBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.ll_bg1;
      // A view found under this id but of another type fails with ClassCastException on this
      // assignment, not with the missing-id message.
      LinearLayout llBg1 = ViewBindings.findChildViewById(rootView, id);
      if (llBg1 == null) {
        break missingId;
      }

      id = R.id.ll_bg2;
      LinearLayout llBg2 = ViewBindings.findChildViewById(rootView, id);
      if (llBg2 == null) {
        break missingId;
      }

      id = R.id.tv_geshu;
      TextView tvGeshu = ViewBindings.findChildViewById(rootView, id);
      if (tvGeshu == null) {
        break missingId;
      }

      id = R.id.tv_jibie;
      TextView tvJibie = ViewBindings.findChildViewById(rootView, id);
      if (tvJibie == null) {
        break missingId;
      }

      id = R.id.tv_shijian;
      TextView tvShijian = ViewBindings.findChildViewById(rootView, id);
      if (tvShijian == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a FrameLayout.
      return new ItemYunpanPriceBinding((FrameLayout) rootView, llBg1, llBg2, tvGeshu, tvJibie,
          tvShijian);
    }
    // Example: if ll_bg1 and ll_bg2 are found but tv_geshu is not, id still holds R.id.tv_geshu,
    // tv_jibie and tv_shijian are never searched, and the message ends with a name of the form
    // package:id/tv_geshu.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
