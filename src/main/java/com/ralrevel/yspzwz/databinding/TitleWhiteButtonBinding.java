/*
 * Gives typed access to the views of the title_white_button layout: a back button, two text views
 * and a bar view inside a LinearLayout root. inflate creates that layout and hands its root to
 * bind, and bind can also wrap a tree that is already inflated. Children are looked up by id in a
 * fixed order, and the first one missing stops the lookup with an exception naming it.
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

public final class TitleWhiteButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton ibBack;

  /**
   * Refers to the same LinearLayout object as rootView, not to a separate child.
   */
  @NonNull
  public final LinearLayout llTitleRoot;

  @NonNull
  public final TextView tvMiddle;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final View vBar;

  private TitleWhiteButtonBinding(@NonNull LinearLayout rootView, @NonNull ImageButton ibBack,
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
  public static TitleWhiteButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleWhiteButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the inflated root rather than the parent because attachToRoot is false;
    // a non-null parent still supplies its layout params.
    View root = inflater.inflate(R.layout.title_white_button, parent, false);
    if (attachToParent) {
      // parent must not be null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleWhiteButtonBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ib_back;
      // The lookup covers only views below rootView, so an id carried by rootView itself is not
      // found this way.
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      // Taken directly from the root instead of by id lookup, because the lookup never returns
      // rootView itself.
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
      View vBar = ViewBindings.findChildViewById(rootView, id);
      if (vBar == null) {
        break missingId;
      }

      return new TitleWhiteButtonBinding((LinearLayout) rootView, ibBack, llTitleRoot, tvMiddle,
          tvRight, vBar);
    }
    // For example, if tv_right is absent, id still equals R.id.tv_right, and its resource name
    // goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
