/*
 * Binds TaskSpzypAdapter's row views into its ViewHolder's fields and clears them on unbind.
 * ButterKnife.bind creates this object from the holder's constructor.
 */
package com.ralrevel.yspzwz.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralrevel.yspzwz.R;

public class TaskSpzypAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TaskSpzypAdapter.ViewHolder target;

  public TaskSpzypAdapter$ViewHolder_ViewBinding(TaskSpzypAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each call locates the view by id in the row and casts it to the given class. It throws when
    // the id is missing or the type differs, quoting the field name in the message.
    target.tv_action = Utils.findRequiredViewAsType(source, R.id.tv_action, "field 'tv_action'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_statue = Utils.findRequiredViewAsType(source, R.id.tv_statue, "field 'tv_statue'", TextView.class);
    target.iv_statue = Utils.findRequiredViewAsType(source, R.id.iv_statue, "field 'iv_statue'", ImageView.class);
  }

  @Override
  public void unbind() {
    TaskSpzypAdapter.ViewHolder target = this.target;
    // The first unbind nulls target, so calling it again throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_action = null;
    target.tv_time = null;
    target.tv_statue = null;
    target.iv_statue = null;
  }
}
