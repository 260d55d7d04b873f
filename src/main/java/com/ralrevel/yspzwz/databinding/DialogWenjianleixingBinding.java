/*
 * Binds the dialog_wenjianleixing layout, rooted in a LinearLayout, to three TextView fields.
 * Callers inflate the layout through either inflate overload, or call bind on an existing view.
 * bind finds tv_quxiao, tv_shipin and tv_yinpin in that order. It returns a binding only when all
 * three exist; otherwise it throws a NullPointerException that names the missing id.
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
 * The private constructor is only reached from bind, so every instance has all three fields set.
 */
public final class DialogWenjianleixingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvQuxiao;

  @NonNull
  public final TextView tvShipin;

  @NonNull
  public final TextView tvYinpin;

  private DialogWenjianleixingBinding(@NonNull LinearLayout rootView, @NonNull TextView tvQuxiao,
      @NonNull TextView tvShipin, @NonNull TextView tvYinpin) {
    this.rootView = rootView;
    this.tvQuxiao = tvQuxiao;
    this.tvShipin = tvShipin;
    this.tvYinpin = tvYinpin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWenjianleixingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWenjianleixingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout root that bind needs; the parent only supplies
    // layout params here.
    View root = inflater.inflate(R.layout.dialog_wenjianleixing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWenjianleixingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // For example, if tv_shipin is absent, the break leaves id at R.id.tv_shipin and tv_yinpin is
    // skipped.
    missingId: {
      id = R.id.tv_quxiao;
      TextView tvQuxiao = ViewBindings.findChildViewById(rootView, id);
      if (tvQuxiao == null) {
        break missingId;
      }

      id = R.id.tv_shipin;
      TextView tvShipin = ViewBindings.findChildViewById(rootView, id);
      if (tvShipin == null) {
        break missingId;
      }

      id = R.id.tv_yinpin;
      TextView tvYinpin = ViewBindings.findChildViewById(rootView, id);
      if (tvYinpin == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all three lookups succeed.
      return new DialogWenjianleixingBinding((LinearLayout) rootView, tvQuxiao, tvShipin, tvYinpin);
    }
    // Turns the failed id into its resource name so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
