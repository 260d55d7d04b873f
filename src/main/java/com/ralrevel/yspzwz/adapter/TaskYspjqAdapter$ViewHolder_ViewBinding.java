/*
 * Connects TaskYspjqAdapter's row views to its ViewHolder's fields and releases them again.
 * ButterKnife.bind builds this object from the holder's constructor.
 */
package com.ralrevel.yspzwz.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralrevel.yspzwz.R;

public class TaskYspjqAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TaskYspjqAdapter.ViewHolder target;

  public TaskYspjqAdapter$ViewHolder_ViewBinding(TaskYspjqAdapter.ViewHolder target, View source) {
    this.target = target;

    // Lookups find each view by id in the row and cast it. A missing id or a wrong view class
    // throws, with the quoted field name in the error.
    target.tv_action = Utils.findRequiredViewAsType(source, R.id.tv_action, "field 'tv_action'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_statue = Utils.findRequiredViewAsType(source, R.id.tv_statue, "field 'tv_statue'", TextView.class);
    target.iv_statue = Utils.findRequiredViewAsType(source, R.id.iv_statue, "field 'iv_statue'", ImageView.class);
  }

  @Override
  public void unbind() {
    TaskYspjqAdapter.ViewHolder target = this.target;
    // Target becomes null after the first unbind, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_action = null;
    target.tv_time = null;
    target.tv_statue = null;
    target.iv_statue = null;
  }
}
