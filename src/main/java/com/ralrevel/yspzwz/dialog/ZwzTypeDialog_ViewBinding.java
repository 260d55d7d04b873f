/*
 * Binds ZwzTypeDialog's three text views by id and clears them again on unbind. The one-argument
 * constructor searches the dialog window's decor view, and the other searches a given view.
 */
package com.ralrevel.yspzwz.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralrevel.yspzwz.R;

public class ZwzTypeDialog_ViewBinding implements Unbinder {
  private ZwzTypeDialog target;

  public ZwzTypeDialog_ViewBinding(ZwzTypeDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public ZwzTypeDialog_ViewBinding(ZwzTypeDialog target, View source) {
    this.target = target;

    target.tv_putongzhuan = Utils.findRequiredViewAsType(source, R.id.tv_putongzhuan, "field 'tv_putongzhuan'", TextView.class);
    target.tv_jisuzhuan = Utils.findRequiredViewAsType(source, R.id.tv_jisuzhuan, "field 'tv_jisuzhuan'", TextView.class);
    target.tv_quxiao = Utils.findRequiredViewAsType(source, R.id.tv_quxiao, "field 'tv_quxiao'", TextView.class);
  }

  @Override
  public void unbind() {
    ZwzTypeDialog target = this.target;
    // target is cleared first, so calling unbind a second time throws instead of clearing fields
    // that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_putongzhuan = null;
    target.tv_jisuzhuan = null;
    target.tv_quxiao = null;
  }
}
