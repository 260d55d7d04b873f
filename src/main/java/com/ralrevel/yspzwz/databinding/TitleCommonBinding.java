/*
 * Gives typed access to the title_common layout, a LinearLayout root. inflate loads the layout and
 * calls bind, which looks up ib_back, tv_middle, tv_right and v_bar below the root and reuses the
 * root as llTitleRoot. bind returns an instance or throws an exception naming the first missing
 * id. The ids and fields match TitleBlackCommonBinding; only the inflated layout resource differs.
 */
package com.ralrevel.yspzwz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrevel.yspzwz.R;

public final class TitleCommonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton ibBack;

  /**
   * Same object as rootView; it is not a separate child view.
   */
  @NonNull
  public final LinearLayout llTitleRoot;

  @NonNull
  public final TextView tvMiddle;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final View vBar;

  private TitleCommonBinding(@NonNull LinearLayout rootView, @NonNull ImageButton ibBack,
      @NonNull LinearLayout llTitleRoot, @NonNull TextView tvMiddle, @NonNull TextView tvRight,
      @NonNull View vBar) {
    this.rootView = rootView;
    this.ibBack = ibBack;
    this.llTitleRoot = llTitleRoot;
    this.tvMiddle = tvMiddle;
    this.tvRight = tvRight;
    this.vBar = vBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout parameters from its XML attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so that the layout root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.title_common, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleCommonBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.ib_back;
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      // The root is used directly since findChildViewById never returns the root itself. This cast
      // throws ClassCastException only after ib_back has been found.
      LinearLayout llTitleRoot = (LinearLayout) rootView;

      id = R.id.tv_middle;
      TextView tvMiddle = ViewBindings.findChildViewById(rootView, id);
      if (tvMiddle == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.v_bar;
      // Typed as View, so this check fails only when no view with this id exists below the root.
      View vBar = ViewBindings.findChildViewById(rootView, id);
      if (vBar == null) {
        break missingId;
      }

      return new TitleCommonBinding((LinearLayout) rootView, ibBack, llTitleRoot, tvMiddle,
          tvRight, vBar);
    }
    // Example: if ib_back is found but tv_middle is not, id holds R.id.tv_middle, tv_right and
    // v_bar are skipped, and the message names package:id/tv_middle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
