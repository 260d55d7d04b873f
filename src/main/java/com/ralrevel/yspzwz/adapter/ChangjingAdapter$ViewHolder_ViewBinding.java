/*
 * Finds the six child views of a scene row, including a download ImageButton, by resource id and
 * stores them in the holder's fields, then clears them on unbind. Unbind may run only one time:
 * after it, target is null and a second call throws IllegalStateException.
 */
package com.ralrevel.yspzwz.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralrevel.yspzwz.R;

public class ChangjingAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChangjingAdapter.ViewHolder target;

  public ChangjingAdapter$ViewHolder_ViewBinding(ChangjingAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from source or the view has another class, so layout
    // mismatches surface as soon as the holder is built.
    target.tv_qizhishijian = Utils.findRequiredViewAsType(source, R.id.tv_qizhishijian, "field 'tv_qizhishijian'", TextView.class);
    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
    target.tv_biaoqian1 = Utils.findRequiredViewAsType(source, R.id.tv_biaoqian1, "field 'tv_biaoqian1'", TextView.class);
    target.tv_biaoqian2 = Utils.findRequiredViewAsType(source, R.id.tv_biaoqian2, "field 'tv_biaoqian2'", TextView.class);
    target.tv_biaoqian3 = Utils.findRequiredViewAsType(source, R.id.tv_biaoqian3, "field 'tv_biaoqian3'", TextView.class);
    // ib_xiazai must be an ImageButton in the layout, or this lookup fails.
    target.ib_xiazai = Utils.findRequiredViewAsType(source, R.id.ib_xiazai, "field 'ib_xiazai'", ImageButton.class);
  }

  @Override
  public void unbind() {
    ChangjingAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Once target is null, a repeated unbind hits the check above.
    this.target = null;

    target.tv_qizhishijian = null;
    target.iv_image = null;
    target.tv_biaoqian1 = null;
    target.tv_biaoqian2 = null;
    target.tv_biaoqian3 = null;
    target.ib_xiazai = null;
  }
}
