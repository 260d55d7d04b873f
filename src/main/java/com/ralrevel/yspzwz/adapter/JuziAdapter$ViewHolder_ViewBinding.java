/*
 * Connects the views of one JuziAdapter row to its ViewHolder fields and releases them again. The
 * constructor resolves each id inside source and casts it to the field's type, so the holder can
 * use the buttons right after binding. unbind may run once, since it drops the target first and
 * throws IllegalStateException when called again.
 */
package com.ralrevel.yspzwz.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralrevel.yspzwz.R;

public class JuziAdapter$ViewHolder_ViewBinding implements Unbinder {
  private JuziAdapter.ViewHolder target;

  public JuziAdapter$ViewHolder_ViewBinding(JuziAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tv_juzi = Utils.findRequiredViewAsType(source, R.id.tv_juzi, "field 'tv_juzi'", TextView.class);
    target.ib_xiazai = Utils.findRequiredViewAsType(source, R.id.ib_xiazai, "field 'ib_xiazai'", ImageButton.class);
    target.tv_qizhishijian = Utils.findRequiredViewAsType(source, R.id.tv_qizhishijian, "field 'tv_qizhishijian'", TextView.class);
    target.ib_itemfuzhi = Utils.findRequiredViewAsType(source, R.id.ib_itemfuzhi, "field 'ib_itemfuzhi'", ImageButton.class);
  }

  @Override
  public void unbind() {
    JuziAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_juzi = null;
    target.ib_xiazai = null;
    target.tv_qizhishijian = null;
    target.ib_itemfuzhi = null;
  }
}
