/*
 * Binds the activity_yunpan_guanli layout. inflate builds the tree from the resource, and bind
 * finds a RecyclerView, a SmartRefreshLayout and two TextViews by id. The binding is constructed
 * only when all four are present. After that, getRoot returns the ConstraintLayout root and the
 * public fields give direct access to each view.
 */
package com.ralrevel.yspzwz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrevel.yspzwz.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityYunpanGuanliBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final SmartRefreshLayout srlData;

  @NonNull
  public final TextView tvZhanyongkongjian;

  @NonNull
  public final TextView tvZongkongjian;

  /**
   * Takes the four views in the same order that bind finds them.
   */
  private ActivityYunpanGuanliBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvData, @NonNull SmartRefreshLayout srlData,
      @NonNull TextView tvZhanyongkongjian, @NonNull TextView tvZongkongjian) {
    this.rootView = rootView;
    this.rvData = rvData;
    this.srlData = srlData;
    this.tvZhanyongkongjian = tvZhanyongkongjian;
    this.tvZongkongjian = tvZongkongjian;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYunpanGuanliBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving attaching to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYunpanGuanliBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. When attachToParent is true, parent must be non-null for the
    // addView that follows.
    View root = inflater.inflate(R.layout.activity_yunpan_guanli, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYunpanGuanliBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out and is reported.
    int id;
    missingId: {
      // ids are tried in this order. E.g. if only tv_zongkongjian is missing, the first three
      // lookups succeed and id is R.id.tv_zongkongjian at the throw.
      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.srl_data;
      // A view at srl_data of another class fails with ClassCastException on this assignment
      // before the null check.
      SmartRefreshLayout srlData = ViewBindings.findChildViewById(rootView, id);
      if (srlData == null) {
        break missingId;
      }

      id = R.id.tv_zhanyongkongjian;
      TextView tvZhanyongkongjian = ViewBindings.findChildViewById(rootView, id);
      if (tvZhanyongkongjian == null) {
        break missingId;
      }

      id = R.id.tv_zongkongjian;
      TextView tvZongkongjian = ViewBindings.findChildViewById(rootView, id);
      if (tvZongkongjian == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new ActivityYunpanGuanliBinding((ConstraintLayout) rootView, rvData, srlData,
          tvZhanyongkongjian, tvZongkongjian);
    }
    // id names the first failed lookup here, turned into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
