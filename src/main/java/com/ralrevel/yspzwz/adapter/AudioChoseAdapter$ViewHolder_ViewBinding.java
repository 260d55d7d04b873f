/*
 * Finds the five child views of an audio list row by resource id and stores them in the holder's
 * fields, then clears them again on unbind. The constructor fills the holder at once. Unbind may
 * run only one time: after it, target is null and a second call throws IllegalStateException.
 */
package com.ralrevel.yspzwz.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralrevel.yspzwz.R;

public class AudioChoseAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AudioChoseAdapter.ViewHolder target;

  public AudioChoseAdapter$ViewHolder_ViewBinding(AudioChoseAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class, so a layout without one of these ids fails when the row is created, not on
    // first use.
    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_createtime = Utils.findRequiredViewAsType(source, R.id.tv_createtime, "field 'tv_createtime'", TextView.class);
    target.tv_size = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tv_size'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
  }

  @Override
  public void unbind() {
    AudioChoseAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind call fail the null check above.
    this.target = null;

    target.iv_image = null;
    target.tv_name = null;
    target.tv_createtime = null;
    target.tv_size = null;
    target.tv_time = null;
  }
}
