/*
 * Binds the activity_xieyi layout, whose one required child is a WebView held in wbData. The
 * inflate overloads inflate the layout and pass its root to bind. bind returns an instance only
 * when wb_data is found under that root; otherwise it throws with the id's resource name.
 */
package com.ralrevel.yspzwz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrevel.yspzwz.R;

public final class ActivityXieyiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under the id wb_data; bind never leaves it null.
   */
  @NonNull
  public final WebView wbData;

  private ActivityXieyiBinding(@NonNull ConstraintLayout rootView, @NonNull WebView wbData) {
    this.rootView = rootView;
    this.wbData = wbData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityXieyiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityXieyiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the layout root, not the parent, goes to bind; when
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_xieyi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityXieyiBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.wb_data;
      WebView wbData = ViewBindings.findChildViewById(rootView, id);
      if (wbData == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, which throws ClassCastException for any other root
      // type.
      return new ActivityXieyiBinding((ConstraintLayout) rootView, wbData);
    }
    // With a single lookup, reaching this line always means wb_data was not found, so the message
    // ends in id/wb_data.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
