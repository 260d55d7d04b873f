/*
 * Binds the layout_bi layout, a FrameLayout root with two required TextViews, to typed fields.
 * inflate loads the layout and calls bind, which looks up tv_wodebi and then tv_xiaohao and
 * returns an instance holding both. If either is absent, it throws an exception naming it.
 */
package com.ralrevel.yspzwz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrevel.yspzwz.R;

public final class LayoutBiBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvWodebi;

  @NonNull
  public final TextView tvXiaohao;

  private LayoutBiBinding(@NonNull FrameLayout rootView, @NonNull TextView tvWodebi,
      @NonNull TextView tvXiaohao) {
    this.rootView = rootView;
    this.tvWodebi = tvWodebi;
    this.tvXiaohao = tvXiaohao;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBiBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the inflated root keeps no layout parameters derived from the XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root itself; a true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_bi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBiBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.tv_wodebi;
      TextView tvWodebi = ViewBindings.findChildViewById(rootView, id);
      if (tvWodebi == null) {
        break missingId;
      }

      id = R.id.tv_xiaohao;
      TextView tvXiaohao = ViewBindings.findChildViewById(rootView, id);
      if (tvXiaohao == null) {
        break missingId;
      }

      // The FrameLayout cast throws ClassCastException for any other root type.
      return new LayoutBiBinding((FrameLayout) rootView, tvWodebi, tvXiaohao);
    }
    // Example: tv_wodebi found, tv_xiaohao missing, so id is R.id.tv_xiaohao and the message ends
    // with package:id/tv_xiaohao.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
