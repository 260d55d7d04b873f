/*
 * Connects the views of one JiageAdapter row to its ViewHolder fields and releases them again. The
 * constructor looks up each view by id inside source and casts it to the field's widget type,
 * failing if a required view is absent. unbind later clears the target reference and each field.
 */
package com.ralrevel.yspzwz.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralrevel.yspzwz.R;

public class JiageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private JiageAdapter.ViewHolder target;

  public JiageAdapter$ViewHolder_ViewBinding(JiageAdapter.ViewHolder target, View source) {
    this.target = target;

    target.rl_xuanze = Utils.findRequiredViewAsType(source, R.id.rl_xuanze, "field 'rl_xuanze'", RelativeLayout.class);
    target.tv_remark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tv_remark'", TextView.class);
    target.rl_fufei = Utils.findRequiredViewAsType(source, R.id.rl_fufei, "field 'rl_fufei'", RelativeLayout.class);
    target.tv_fufei = Utils.findRequiredViewAsType(source, R.id.tv_fufei, "field 'tv_fufei'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
  }

  @Override
  public void unbind() {
    JiageAdapter.ViewHolder target = this.target;
    // unbind works only once: the target is detached before the fields are nulled, so a second
    // call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_xuanze = null;
    target.tv_remark = null;
    target.rl_fufei = null;
    target.tv_fufei = null;
    target.tv_price = null;
  }
}
