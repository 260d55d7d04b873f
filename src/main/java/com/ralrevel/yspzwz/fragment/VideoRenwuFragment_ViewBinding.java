/*
 * Looks up the two RecyclerViews of VideoRenwuFragment in a root view and assigns them to its
 * fields, then clears them on unbind through the ButterKnife Unbinder interface.
 */
package com.ralrevel.yspzwz.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralrevel.yspzwz.R;

public class VideoRenwuFragment_ViewBinding implements Unbinder {
  private VideoRenwuFragment target;

  public VideoRenwuFragment_ViewBinding(VideoRenwuFragment target, View source) {
    this.target = target;

    // A required lookup throws if the id is absent or the view is not a RecyclerView.
    target.rv_data = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rv_data'", RecyclerView.class);
    target.rv_fenlei = Utils.findRequiredViewAsType(source, R.id.rv_fenlei, "field 'rv_fenlei'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    VideoRenwuFragment target = this.target;
    // unbind works once; the first call nulls target, so a second one throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_data = null;
    target.rv_fenlei = null;
  }
}
