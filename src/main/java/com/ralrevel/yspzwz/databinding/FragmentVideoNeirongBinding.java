/*
 * Binds the fragment_video_neirong layout: a FrameLayout root with one RecyclerView found by ID.
 * inflate builds the views and hands the root to bind. bind throws a NullPointerException naming
 * rv_data if it is absent, so rvData is never null on an instance.
 */
package com.ralrevel.yspzwz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrevel.yspzwz.R;

public final class FragmentVideoNeirongBinding implements ViewBinding {
  /**
   * Returned by getRoot as the view this binding wraps.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvData;

  private FragmentVideoNeirongBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rvData) {
    this.rootView = rootView;
    this.rvData = rvData;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoNeirongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation returns the unattached layout root, using parent only for layout params. The addView
   * below runs on request and needs a non-null parent.
   */
  @NonNull
  public static FragmentVideoNeirongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_video_neirong, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoNeirongBinding bind(@NonNull View rootView) {
    int id;
    // A single lookup, so a break always means rv_data was missing.
    missingId: {
      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      // The root passed to bind must be a FrameLayout for this cast.
      return new FragmentVideoNeirongBinding((FrameLayout) rootView, rvData);
    }
    // Converts the missing ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
