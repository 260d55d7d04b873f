/*
 * Binds the mvideo_show_view layout, a RelativeLayout root with two ImageViews and a TextView, to
 * typed fields. inflate loads the layout and passes its root to bind. bind looks up ib_play,
 * iv_image and tv_info in that order and returns an instance holding them, or throws an exception
 * naming the first one it could not find.
 */
package com.ralrevel.yspzwz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrevel.yspzwz.R;

public final class MvideoShowViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as ImageView, so any ImageView subclass in the layout under ib_play, ImageButton
   * included, is accepted.
   */
  @NonNull
  public final ImageView ibPlay;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvInfo;

  private MvideoShowViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ibPlay,
      @NonNull ImageView ivImage, @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.ibPlay = ibPlay;
    this.ivImage = ivImage;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MvideoShowViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the root then carries no layout parameters
    // from the XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MvideoShowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is called with attachToRoot false so that it returns the layout root. When
    // attachToParent is true the parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.mvideo_show_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MvideoShowViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.ib_play;
      ImageView ibPlay = ViewBindings.findChildViewById(rootView, id);
      if (ibPlay == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new MvideoShowViewBinding((RelativeLayout) rootView, ibPlay, ivImage, tvInfo);
    }
    // Example: with ib_play present but iv_image missing, id is R.id.iv_image, tv_info is never
    // searched, and the message names package:id/iv_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
