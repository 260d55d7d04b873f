/*
 * Gives typed access to the maudio_player layout: a RelativeLayout root with one ImageButton and
 * three TextViews. inflate loads the layout and delegates to bind. bind finds each child by id in
 * a fixed order and either builds an instance or throws an exception naming the first missing id.
 * References are set once by the private constructor and exposed as final fields.
 */
package com.ralrevel.yspzwz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrevel.yspzwz.R;

public final class MaudioPlayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton ibAction;

  @NonNull
  public final TextView tvDangqianshichang;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvZongshichang;

  private MaudioPlayerBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton ibAction,
      @NonNull TextView tvDangqianshichang, @NonNull TextView tvTitle,
      @NonNull TextView tvZongshichang) {
    this.rootView = rootView;
    this.ibAction = ibAction;
    this.tvDangqianshichang = tvDangqianshichang;
    this.tvTitle = tvTitle;
    this.tvZongshichang = tvZongshichang;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout type rather than View, so callers can use RelativeLayout methods
    // on the root without a cast.
    return rootView;
  }

  @NonNull
  public static MaudioPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaudioPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which is what bind expects;
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.maudio_player, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaudioPlayerBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.ib_action;
      // findChildViewById searches only below rootView, not rootView itself, so ids placed on the
      // root are not found here.
      ImageButton ibAction = ViewBindings.findChildViewById(rootView, id);
      if (ibAction == null) {
        break missingId;
      }

      id = R.id.tv_dangqianshichang;
      TextView tvDangqianshichang = ViewBindings.findChildViewById(rootView, id);
      if (tvDangqianshichang == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_zongshichang;
      TextView tvZongshichang = ViewBindings.findChildViewById(rootView, id);
      if (tvZongshichang == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new MaudioPlayerBinding((RelativeLayout) rootView, ibAction, tvDangqianshichang,
          tvTitle, tvZongshichang);
    }
    // Example: if ib_action and tv_dangqianshichang exist but tv_title does not, id is
    // R.id.tv_title, tv_zongshichang is never checked, and the message names package:id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
