/*
 * Fills the three TextView fields of WenjianyuanDialog from a source view and clears them on
 * unbind. Each lookup casts its view to TextView and throws if the id is missing or has the wrong
 * type. unbind nulls the fields and may run only once.
 */
package com.ralrevel.yspzwz.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralrevel.yspzwz.R;

public class WenjianyuanDialog_ViewBinding implements Unbinder {
  private WenjianyuanDialog target;

  public WenjianyuanDialog_ViewBinding(WenjianyuanDialog target) {
    // The decor view holds the dialog content only after setContentView, so this constructor must
    // run after it.
    this(target, target.getWindow().getDecorView());
  }

  public WenjianyuanDialog_ViewBinding(WenjianyuanDialog target, View source) {
    this.target = target;

    target.tv_bendi = Utils.findRequiredViewAsType(source, R.id.tv_bendi, "field 'tv_bendi'", TextView.class);
    target.tv_yunpan = Utils.findRequiredViewAsType(source, R.id.tv_yunpan, "field 'tv_yunpan'", TextView.class);
    target.tv_quxiao = Utils.findRequiredViewAsType(source, R.id.tv_quxiao, "field 'tv_quxiao'", TextView.class);
  }

  @Override
  public void unbind() {
    WenjianyuanDialog target = this.target;
    // target is null only after an earlier unbind, so a repeat call throws instead of silently
    // succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_bendi = null;
    target.tv_yunpan = null;
    target.tv_quxiao = null;
  }
}
