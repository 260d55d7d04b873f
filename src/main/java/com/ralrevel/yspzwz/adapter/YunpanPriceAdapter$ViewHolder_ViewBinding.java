/*
 * Binds the five child views of a YunpanPriceAdapter.ViewHolder and releases them again. The
 * constructor looks up three TextViews and two LinearLayouts by id in the row view and writes them
 * into the holder. unbind() nulls those fields and the stored target, so calling it a second time
 * throws.
 */
package com.ralrevel.yspzwz.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralrevel.yspzwz.R;

public class YunpanPriceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private YunpanPriceAdapter.ViewHolder target;

  public YunpanPriceAdapter$ViewHolder_ViewBinding(YunpanPriceAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from item_yunpan_price or the view is
    // of another class. The quoted field name is used in that message.
    target.tv_shijian = Utils.findRequiredViewAsType(source, R.id.tv_shijian, "field 'tv_shijian'", TextView.class);
    target.tv_geshu = Utils.findRequiredViewAsType(source, R.id.tv_geshu, "field 'tv_geshu'", TextView.class);
    target.tv_jibie = Utils.findRequiredViewAsType(source, R.id.tv_jibie, "field 'tv_jibie'", TextView.class);
    target.ll_bg1 = Utils.findRequiredViewAsType(source, R.id.ll_bg1, "field 'll_bg1'", LinearLayout.class);
    target.ll_bg2 = Utils.findRequiredViewAsType(source, R.id.ll_bg2, "field 'll_bg2'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    YunpanPriceAdapter.ViewHolder target = this.target;
    // The target is nulled before the fields are cleared, which is how a repeated unbind is
    // detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_shijian = null;
    target.tv_geshu = null;
    target.tv_jibie = null;
    target.ll_bg1 = null;
    target.ll_bg2 = null;
  }
}
