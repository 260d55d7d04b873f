/*
 * Looks up VideoZimuFragment's rv_data in a root view, assigns it to the field, and nulls it again
 * on unbind, following the ButterKnife Unbinder interface.
 */
package com.ralrevel.yspzwz.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralrevel.yspzwz.R;

public class VideoZimuFragment_ViewBinding implements Unbinder {
  private VideoZimuFragment target;

  public VideoZimuFragment_ViewBinding(VideoZimuFragment target, View source) {
    this.target = target;

    // The required lookup throws if rv_data is absent or not a RecyclerView.
    target.rv_data = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rv_data'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    VideoZimuFragment target = this.target;
    // A second unbind throws because the first already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_data = null;
  }
}
