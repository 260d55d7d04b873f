/*
 * Binds the activity_splash layout. inflate builds the tree and passes its root to bind, which
 * finds the two required children and wraps them, with the root, in an immutable object read
 * through final fields and getRoot. If either child is missing, bind throws instead of returning.
 */
package com.ralrevel.yspzwz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrevel.yspzwz.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSplash;

  @NonNull
  public final TextView tvDaojishi;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivSplash,
      @NonNull TextView tvDaojishi) {
    this.rootView = rootView;
    this.ivSplash = ivSplash;
    this.tvDaojishi = tvDaojishi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below rather than by the inflater so that the returned view is the layout
    // root that bind expects.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Order matters only for the error: if iv_splash is absent, tv_daojishi is never looked up
      // and the message names iv_splash.
      id = R.id.iv_splash;
      ImageView ivSplash = ViewBindings.findChildViewById(rootView, id);
      if (ivSplash == null) {
        break missingId;
      }

      id = R.id.tv_daojishi;
      TextView tvDaojishi = ViewBindings.findChildViewById(rootView, id);
      if (tvDaojishi == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivitySplashBinding((ConstraintLayout) rootView, ivSplash, tvDaojishi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
