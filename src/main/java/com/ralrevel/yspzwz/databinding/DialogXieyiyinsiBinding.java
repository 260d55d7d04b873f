/*
 * Binds the dialog_xieyiyinsi layout to typed view references. inflate builds the view tree and
 * passes its root to bind, which finds four TextViews by ID and stores them with the root in one
 * instance. Callers read the public fields and show getRoot() in their dialog. An instance exists
 * only after bind has found every view, so no field is ever null.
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

public final class DialogXieyiyinsiBinding implements ViewBinding {
  /**
   * Layout root, returned by getRoot; the four TextViews below are all found inside it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFuwuxieyi;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvYes;

  @NonNull
  public final TextView tvYinsizhengce;

  private DialogXieyiyinsiBinding(@NonNull LinearLayout rootView, @NonNull TextView tvFuwuxieyi,
      @NonNull TextView tvNo, @NonNull TextView tvYes, @NonNull TextView tvYinsizhengce) {
    this.rootView = rootView;
    this.tvFuwuxieyi = tvFuwuxieyi;
    this.tvNo = tvNo;
    this.tvYes = tvYes;
    this.tvYinsizhengce = tvYinsizhengce;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand with no parent and no attach, so the root gets no layout params from any container.
   */
  @NonNull
  public static DialogXieyiyinsiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only for layout params, and the inflater is never told to
   * attach, so the returned view is the layout root and not the parent. Attaching, when asked, is
   * done by hand below. A true attachToParent needs a non-null parent.
   */
  @NonNull
  public static DialogXieyiyinsiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_xieyiyinsi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogXieyiyinsiBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves id naming the first missing view. For
    // example, if tv_no is absent, id stays R.id.tv_no and tv_yes is never searched.
    missingId: {
      id = R.id.tv_fuwuxieyi;
      TextView tvFuwuxieyi = ViewBindings.findChildViewById(rootView, id);
      if (tvFuwuxieyi == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_yes;
      TextView tvYes = ViewBindings.findChildViewById(rootView, id);
      if (tvYes == null) {
        break missingId;
      }

      id = R.id.tv_yinsizhengce;
      TextView tvYinsizhengce = ViewBindings.findChildViewById(rootView, id);
      if (tvYinsizhengce == null) {
        break missingId;
      }

      // The root passed to bind must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogXieyiyinsiBinding((LinearLayout) rootView, tvFuwuxieyi, tvNo, tvYes,
          tvYinsizhengce);
    }
    // Reached only by a break; getResourceName turns the numeric ID into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
