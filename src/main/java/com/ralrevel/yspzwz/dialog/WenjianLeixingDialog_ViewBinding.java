/*
 * Fills and clears the three TextView fields of WenjianLeixingDialog. Construction finds each id
 * under a source view, casts it to TextView and fails if the view is missing. unbind nulls the
 * fields and may run only once.
 */
package com.ralrevel.yspzwz.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralrevel.yspzwz.R;

public class WenjianLeixingDialog_ViewBinding implements Unbinder {
  private WenjianLeixingDialog target;

  public WenjianLeixingDialog_ViewBinding(WenjianLeixingDialog target) {
    // The window's decor view is the search root, and it contains the dialog content only after
    // setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  public WenjianLeixingDialog_ViewBinding(WenjianLeixingDialog target, View source) {
    this.target = target;

    // The string names the field in the exception message thrown when R.id.tv_shipin is absent or
    // is not a TextView.
    target.tv_shipin = Utils.findRequiredViewAsType(source, R.id.tv_shipin, "field 'tv_shipin'", TextView.class);
    target.tv_yinpin = Utils.findRequiredViewAsType(source, R.id.tv_yinpin, "field 'tv_yinpin'", TextView.class);
    target.tv_quxiao = Utils.findRequiredViewAsType(source, R.id.tv_quxiao, "field 'tv_quxiao'", TextView.class);
  }

  @Override
  public void unbind() {
    WenjianLeixingDialog target = this.target;
    // A second unbind throws rather than doing nothing, because target was cleared by the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_shipin = null;
    target.tv_yinpin = null;
    target.tv_quxiao = null;
  }
}
