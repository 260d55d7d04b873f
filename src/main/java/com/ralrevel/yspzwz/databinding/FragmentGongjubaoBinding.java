/*
 * Binds the fragment_gongjubao layout: a LinearLayout root with one RecyclerView found by ID.
 * inflate creates the tree and passes its root to bind, which throws if rv_types is absent. So
 * rvTypes is never null on a returned instance.
 */
package com.ralrevel.yspzwz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrevel.yspzwz.R;

public final class FragmentGongjubaoBinding implements ViewBinding {
  /**
   * Returned by getRoot for the fragment to use as its view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvTypes;

  private FragmentGongjubaoBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvTypes) {
    this.rootView = rootView;
    this.rvTypes = rvTypes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGongjubaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so the layout root is returned. The root is added to parent
   * afterwards only when asked, which needs a non-null parent.
   */
  @NonNull
  public static FragmentGongjubaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_gongjubao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGongjubaoBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break here always means rv_types was not found below the root.
    missingId: {
      id = R.id.rv_types;
      RecyclerView rvTypes = ViewBindings.findChildViewById(rootView, id);
      if (rvTypes == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast.
      return new FragmentGongjubaoBinding((LinearLayout) rootView, rvTypes);
    }
    // Names the missing ID in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
