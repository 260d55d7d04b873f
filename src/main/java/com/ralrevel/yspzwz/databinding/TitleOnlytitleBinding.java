/*
 * Binds the title_onlytitle layout, a LinearLayout root, to typed fields. inflate loads the layout
 * and hands its root to bind. bind reuses the root as llTitleRoot, looks up tv_middle and v_bar
 * below it, and returns an instance or throws an exception naming the first missing id.
 */
package com.ralrevel.yspzwz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrevel.yspzwz.R;

public final class TitleOnlytitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView.
   */
  @NonNull
  public final LinearLayout llTitleRoot;

  @NonNull
  public final TextView tvMiddle;

  @NonNull
  public final View vBar;

  private TitleOnlytitleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTitleRoot, @NonNull TextView tvMiddle, @NonNull View vBar) {
    this.rootView = rootView;
    this.llTitleRoot = llTitleRoot;
    this.tvMiddle = tvMiddle;
    this.vBar = vBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleOnlytitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout_ attributes are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleOnlytitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root for bind. Passing
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.title_onlytitle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleOnlytitleBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // Done before any lookup, so a root that is not a LinearLayout throws ClassCastException
      // before either id is checked. id is left unassigned here, which compiles because every
      // break follows an assignment to it.
      LinearLayout llTitleRoot = (LinearLayout) rootView;

      id = R.id.tv_middle;
      TextView tvMiddle = ViewBindings.findChildViewById(rootView, id);
      if (tvMiddle == null) {
        break missingId;
      }

      id = R.id.v_bar;
      View vBar = ViewBindings.findChildViewById(rootView, id);
      if (vBar == null) {
        break missingId;
      }

      return new TitleOnlytitleBinding((LinearLayout) rootView, llTitleRoot, tvMiddle, vBar);
    }
    // Example: tv_middle present and v_bar missing gives id R.id.v_bar and a message ending with
    // package:id/v_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
