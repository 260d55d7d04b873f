/*
 * Gives typed access to the item_yunpanwenjian layout, a FrameLayout root holding two ImageViews,
 * two RelativeLayouts and two TextViews. inflate loads the layout and passes the root to bind,
 * which looks up the six children in a fixed order. bind returns an instance holding them, or
 * throws an exception naming the first id that is absent. Fields are public and final, so callers
 * read them directly after one inflate or bind call.
 */
package com.ralrevel.yspzwz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrevel.yspzwz.R;

public final class ItemYunpanwenjianBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivImage1;

  @NonNull
  public final ImageView ivImage2;

  @NonNull
  public final RelativeLayout rlImage;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvLeixing;

  @NonNull
  public final TextView tvWenjianmingcheng;

  private ItemYunpanwenjianBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivImage1,
      @NonNull ImageView ivImage2, @NonNull RelativeLayout rlImage, @NonNull RelativeLayout rlItem,
      @NonNull TextView tvLeixing, @NonNull TextView tvWenjianmingcheng) {
    this.rootView = rootView;
    this.ivImage1 = ivImage1;
    this.ivImage2 = ivImage2;
    this.rlImage = rlImage;
    this.rlItem = rlItem;
    this.tvLeixing = tvLeixing;
    this.tvWenjianmingcheng = tvWenjianmingcheng;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYunpanwenjianBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with a null parent, so the root's layout_ attributes are not resolved
    // until a caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYunpanwenjianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout parameters; attaching is
    // left to the explicit addView below so that root is the layout's own root.
    View root = inflater.inflate(R.layout.item_yunpanwenjian, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYunpanwenjianBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several children are missing:
      // the earliest one wins.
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

      id = R.id.rl_image;
      // A view with this id that is not a RelativeLayout ends in ClassCastException on this
      // assignment.
      RelativeLayout rlImage = ViewBindings.findChildViewById(rootView, id);
      if (rlImage == null) {
        break missingId;
      }

      id = R.id.rl_item;
      RelativeLayout rlItem = ViewBindings.findChildViewById(rootView, id);
      if (rlItem == null) {
        break missingId;
      }

      id = R.id.tv_leixing;
      TextView tvLeixing = ViewBindings.findChildViewById(rootView, id);
      if (tvLeixing == null) {
        break missingId;
      }

      id = R.id.tv_wenjianmingcheng;
      TextView tvWenjianmingcheng = ViewBindings.findChildViewById(rootView, id);
      if (tvWenjianmingcheng == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a FrameLayout.
      return new ItemYunpanwenjianBinding((FrameLayout) rootView, ivImage1, ivImage2, rlImage,
          rlItem, tvLeixing, tvWenjianmingcheng);
    }
    // Example: with iv_image1 present and iv_image2 absent, the break leaves id at R.id.iv_image2,
    // and getResourceName turns it into a name of the form package:id/iv_image2 for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
