/*
 * Connects the background layout, head image and name views of one RenwuFenleiAdapter row to its
 * ViewHolder fields and releases them again. Views are found by id inside source and cast to each
 * field's type. unbind clears the target reference before the fields, so a second call throws
 * IllegalStateException.
 */
package com.ralrevel.yspzwz.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralrevel.yspzwz.R;

public class RenwuFenleiAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RenwuFenleiAdapter.ViewHolder target;

  public RenwuFenleiAdapter$ViewHolder_ViewBinding(RenwuFenleiAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.rl_headbg = Utils.findRequiredViewAsType(source, R.id.rl_headbg, "field 'rl_headbg'", RelativeLayout.class);
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
  }

  @Override
  public void unbind() {
    RenwuFenleiAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_headbg = null;
    target.iv_head = null;
    target.tv_name = null;
  }
}
