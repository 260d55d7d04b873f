/*
 * Binds the four child views of a WenbenAdapter.ViewHolder and releases them again. The
 * constructor finds each view by id in the row view and stores it in the holder's field. unbind()
 * clears those fields and the stored target, so a second call throws.
 */
package com.ralrevel.yspzwz.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralrevel.yspzwz.R;

public class WenbenAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WenbenAdapter.ViewHolder target;

  public WenbenAdapter$ViewHolder_ViewBinding(WenbenAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the row layout or the view is not of
    // the given class. The quoted field name is used in that error message.
    target.tv_juzi = Utils.findRequiredViewAsType(source, R.id.tv_juzi, "field 'tv_juzi'", TextView.class);
    target.ib_xiazai = Utils.findRequiredViewAsType(source, R.id.ib_xiazai, "field 'ib_xiazai'", ImageButton.class);
    target.tv_qizhishijian = Utils.findRequiredViewAsType(source, R.id.tv_qizhishijian, "field 'tv_qizhishijian'", TextView.class);
    target.ib_itemfuzhi = Utils.findRequiredViewAsType(source, R.id.ib_itemfuzhi, "field 'ib_itemfuzhi'", ImageButton.class);
  }

  @Override
  public void unbind() {
    WenbenAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_juzi = null;
    target.ib_xiazai = null;
    target.tv_qizhishijian = null;
    target.ib_itemfuzhi = null;
  }
}
