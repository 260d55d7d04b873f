/*
 * Binds the fragment_task layout: a FrameLayout root holding a RecyclerView and a
 * SmartRefreshLayout, both found by ID. inflate creates the tree and calls bind. bind checks
 * rv_data and then srl_data, and throws naming the first one absent. A returned instance therefore
 * has both views non-null.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentTaskBinding implements ViewBinding {
  /**
   * Returned by getRoot for the fragment to display.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvData;

  /**
   * Found by ID like rvData; bind requires it to be a SmartRefreshLayout or the cast fails.
   */
  @NonNull
  public final SmartRefreshLayout srlData;

  private FragmentTaskBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rvData,
      @NonNull SmartRefreshLayout srlData) {
    this.rootView = rootView;
    this.rvData = rvData;
    this.srlData = srlData;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached so the layout root is returned, then adds it to parent only on request.
   * That path needs a non-null parent.
   */
  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskBinding bind(@NonNull View rootView) {
    int id;
    // rv_data is searched before srl_data, so if both are missing the message names rv_data.
    missingId: {
      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.srl_data;
      SmartRefreshLayout srlData = ViewBindings.findChildViewById(rootView, id);
      if (srlData == null) {
        break missingId;
      }

      // The root given to bind must be a FrameLayout.
      return new FragmentTaskBinding((FrameLayout) rootView, rvData, srlData);
    }
    // Builds the error text from the resource name of the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
