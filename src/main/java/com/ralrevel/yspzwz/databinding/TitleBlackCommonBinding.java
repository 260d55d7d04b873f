/*
 * Gives typed access to the title_black_common layout, whose root is a LinearLayout. inflate loads
 * the layout and passes the root to bind. bind finds ib_back, tv_middle, tv_right and v_bar below
 * the root and exposes the root a second time as llTitleRoot. It returns an instance, or throws an
 * exception naming the first missing id.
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

public final class TitleBlackCommonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton ibBack;

  /**
   * Refers to the same object as rootView, so changes made through llTitleRoot and through
   * getRoot() act on the same view.
   */
  @NonNull
  public final LinearLayout llTitleRoot;

  @NonNull
  public final TextView tvMiddle;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final View vBar;

  private TitleBlackCommonBinding(@NonNull LinearLayout rootView, @NonNull ImageButton ibBack,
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
  public static TitleBlackCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleBlackCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root; a true attachToParent with
    // a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.title_black_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleBlackCommonBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.ib_back;
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      // Taken from the root itself because findChildViewById looks only at descendants. As this
      // cast comes after the ib_back check, a missing ib_back is reported even when the root is
      // not a LinearLayout; otherwise the cast throws ClassCastException.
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
      // Declared as plain View, so any view type under v_bar satisfies this lookup.
      View vBar = ViewBindings.findChildViewById(rootView, id);
      if (vBar == null) {
        break missingId;
      }

      return new TitleBlackCommonBinding((LinearLayout) rootView, ibBack, llTitleRoot, tvMiddle,
          tvRight, vBar);
    }
    // Example: ib_back, tv_middle and tv_right found, v_bar missing, so id is R.id.v_bar and the
    // message ends with package:id/v_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
