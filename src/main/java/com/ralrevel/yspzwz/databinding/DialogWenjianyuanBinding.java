/*
 * Binds the dialog_wenjianyuan layout, rooted in a LinearLayout, to three TextView fields. The
 * inflate overloads inflate the layout and pass its root to bind. bind resolves tv_bendi,
 * tv_quxiao and tv_yunpan in that order. It builds the binding only when all three are found, and
 * otherwise throws a NullPointerException that names the first missing id.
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

/**
 * An instance exists only after bind has found all three children, so none of its fields is null.
 */
public final class DialogWenjianyuanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBendi;

  @NonNull
  public final TextView tvQuxiao;

  @NonNull
  public final TextView tvYunpan;

  private DialogWenjianyuanBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBendi,
      @NonNull TextView tvQuxiao, @NonNull TextView tvYunpan) {
    this.rootView = rootView;
    this.tvBendi = tvBendi;
    this.tvQuxiao = tvQuxiao;
    this.tvYunpan = tvYunpan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWenjianyuanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWenjianyuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the result the layout root instead of parent; a true attachToParent with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_wenjianyuan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWenjianyuanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If tv_bendi is missing, id holds R.id.tv_bendi at the break and the other two lookups never
    // run.
    missingId: {
      id = R.id.tv_bendi;
      TextView tvBendi = ViewBindings.findChildViewById(rootView, id);
      if (tvBendi == null) {
        break missingId;
      }

      id = R.id.tv_quxiao;
      TextView tvQuxiao = ViewBindings.findChildViewById(rootView, id);
      if (tvQuxiao == null) {
        break missingId;
      }

      id = R.id.tv_yunpan;
      TextView tvYunpan = ViewBindings.findChildViewById(rootView, id);
      if (tvYunpan == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast, after all three
      // lookups pass.
      return new DialogWenjianyuanBinding((LinearLayout) rootView, tvBendi, tvQuxiao, tvYunpan);
    }
    // Resolves the id of the failed lookup to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
