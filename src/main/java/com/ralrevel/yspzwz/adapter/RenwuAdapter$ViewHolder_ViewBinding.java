/*
 * Connects the three views of one RenwuAdapter row to its ViewHolder fields and releases them
 * again. Each view is found by id inside source and cast to the field's type before the holder
 * sets listeners on them. unbind clears the target reference first, so calling it a second time
 * throws IllegalStateException.
 */
package com.ralrevel.yspzwz.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralrevel.yspzwz.R;

public class RenwuAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RenwuAdapter.ViewHolder target;

  public RenwuAdapter$ViewHolder_ViewBinding(RenwuAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tv_qizhishijian = Utils.findRequiredViewAsType(source, R.id.tv_qizhishijian, "field 'tv_qizhishijian'", TextView.class);
    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
    target.ib_xiazai = Utils.findRequiredViewAsType(source, R.id.ib_xiazai, "field 'ib_xiazai'", ImageButton.class);
  }

  @Override
  public void unbind() {
    RenwuAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_qizhishijian = null;
    target.iv_image = null;
    target.ib_xiazai = null;
  }
}
