/*
 * Fills the five view fields of VideoChoseAdapter's ViewHolder from its row and clears them on
 * unbind. ButterKnife.bind creates this object inside the holder's constructor.
 */
package com.ralrevel.yspzwz.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralrevel.yspzwz.R;

public class VideoChoseAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VideoChoseAdapter.ViewHolder target;

  public VideoChoseAdapter$ViewHolder_ViewBinding(VideoChoseAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Every lookup resolves the view by id and casts it to the stated class. An absent id or a
    // mismatched class throws, and the error quotes the field name.
    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_createtime = Utils.findRequiredViewAsType(source, R.id.tv_createtime, "field 'tv_createtime'", TextView.class);
    target.tv_size = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tv_size'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
  }

  @Override
  public void unbind() {
    VideoChoseAdapter.ViewHolder target = this.target;
    // A second unbind fails here, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_image = null;
    target.tv_name = null;
    target.tv_createtime = null;
    target.tv_size = null;
    target.tv_time = null;
  }
}
