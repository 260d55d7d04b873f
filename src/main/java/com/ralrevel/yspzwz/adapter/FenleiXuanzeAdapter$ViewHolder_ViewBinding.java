/*
 * Finds the category-choice row's name TextView and icon view and stores them in the holder, then
 * clears them on unbind. A second unbind call throws IllegalStateException.
 */
package com.ralrevel.yspzwz.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralrevel.yspzwz.R;

public class FenleiXuanzeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FenleiXuanzeAdapter.ViewHolder target;

  public FenleiXuanzeAdapter$ViewHolder_ViewBinding(FenleiXuanzeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_fenleimingcheng = Utils.findRequiredViewAsType(source, R.id.tv_fenleimingcheng, "field 'tv_fenleimingcheng'", TextView.class);
    // findRequiredView does no type check, so any View class is accepted for v_icon. It still
    // throws if the id is missing.
    target.v_icon = Utils.findRequiredView(source, R.id.v_icon, "field 'v_icon'");
  }

  @Override
  public void unbind() {
    FenleiXuanzeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A null target makes any later unbind fail the check above.
    this.target = null;

    target.tv_fenleimingcheng = null;
    target.v_icon = null;
  }
}
