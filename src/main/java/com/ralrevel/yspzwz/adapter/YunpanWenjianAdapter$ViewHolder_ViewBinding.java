/*
 * Binds the five child views of a YunpanWenjianAdapter.ViewHolder and releases them again. The
 * constructor looks up the name and type TextViews, two ImageViews and the rl_item container by id
 * and stores them in the holder. unbind() nulls those fields and its own target reference, so it
 * can run only once. A second call throws IllegalStateException.
 */
package com.ralrevel.yspzwz.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralrevel.yspzwz.R;

public class YunpanWenjianAdapter$ViewHolder_ViewBinding implements Unbinder {
  private YunpanWenjianAdapter.ViewHolder target;

  public YunpanWenjianAdapter$ViewHolder_ViewBinding(YunpanWenjianAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from item_yunpanwenjian or the view has another
    // class. The quoted field name is used in the error message.
    target.tv_wenjianmingcheng = Utils.findRequiredViewAsType(source, R.id.tv_wenjianmingcheng, "field 'tv_wenjianmingcheng'", TextView.class);
    target.iv_image1 = Utils.findRequiredViewAsType(source, R.id.iv_image1, "field 'iv_image1'", ImageView.class);
    target.iv_image2 = Utils.findRequiredViewAsType(source, R.id.iv_image2, "field 'iv_image2'", ImageView.class);
    target.rl_item = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'rl_item'", RelativeLayout.class);
    target.tv_leixing = Utils.findRequiredViewAsType(source, R.id.tv_leixing, "field 'tv_leixing'", TextView.class);
  }

  @Override
  public void unbind() {
    YunpanWenjianAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_wenjianmingcheng = null;
    target.iv_image1 = null;
    target.iv_image2 = null;
    target.rl_item = null;
    target.tv_leixing = null;
  }
}
