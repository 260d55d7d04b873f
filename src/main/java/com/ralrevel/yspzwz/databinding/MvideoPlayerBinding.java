/*
 * Gives typed access to the mvideo_player layout: a RelativeLayout root with two ImageButtons, an
 * ImageView, a LinearLayout, a SeekBar, a TextView and a TXCloudVideoView. inflate loads the
 * layout and hands the root to bind. bind finds all seven children by id in order and returns
 * them, with the root, in one instance. If any child is missing, it throws an exception naming the
 * first one. Every field is final and set only by the private constructor.
 */
package com.ralrevel.yspzwz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrevel.yspzwz.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

public final class MvideoPlayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton ibBofangzanting;

  @NonNull
  public final ImageButton ibJingying;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llAction;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvInfo;

  /**
   * Holds the video surface view; bind accepts only a view whose type is TXCloudVideoView or a
   * subclass of it.
   */
  @NonNull
  public final TXCloudVideoView txVideoview;

  private MvideoPlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton ibBofangzanting, @NonNull ImageButton ibJingying,
      @NonNull ImageView ivImage, @NonNull LinearLayout llAction, @NonNull SeekBar seekBar,
      @NonNull TextView tvInfo, @NonNull TXCloudVideoView txVideoview) {
    this.rootView = rootView;
    this.ibBofangzanting = ibBofangzanting;
    this.ibJingying = ibJingying;
    this.ivImage = ivImage;
    this.llAction = llAction;
    this.seekBar = seekBar;
    this.tvInfo = tvInfo;
    this.txVideoview = txVideoview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MvideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are not turned into layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MvideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root instead of the parent; bind
    // depends on receiving that root.
    View root = inflater.inflate(R.layout.mvideo_player, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MvideoPlayerBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.ib_bofangzanting;
      ImageButton ibBofangzanting = ViewBindings.findChildViewById(rootView, id);
      if (ibBofangzanting == null) {
        break missingId;
      }

      id = R.id.ib_jingying;
      ImageButton ibJingying = ViewBindings.findChildViewById(rootView, id);
      if (ibJingying == null) {
        break missingId;
      }

      // iv_image and tv_info also appear in MvideoShowViewBinding, but each lookup runs only below
      // its own root, so the two layouts do not interfere.
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll_action;
      LinearLayout llAction = ViewBindings.findChildViewById(rootView, id);
      if (llAction == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tx_videoview;
      // A view with this id but another type fails with ClassCastException at this assignment, not
      // with the missing-id message.
      TXCloudVideoView txVideoview = ViewBindings.findChildViewById(rootView, id);
      if (txVideoview == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a RelativeLayout.
      return new MvideoPlayerBinding((RelativeLayout) rootView, ibBofangzanting, ibJingying,
          ivImage, llAction, seekBar, tvInfo, txVideoview);
    }
    // Example: if the first four children are found but seekBar is not, id holds R.id.seekBar,
    // tv_info and tx_videoview are not searched, and the message ends with package:id/seekBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
