/*
 * Connects GongjubaoFragment's three view fields to views found by id in a root view, and clears
 * them again. The constructor does the lookups, and unbind may run only once per binding.
 */
package com.ralrevel.yspzwz.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralrevel.yspzwz.R;

public class GongjubaoFragment_ViewBinding implements Unbinder {
  private GongjubaoFragment target;

  public GongjubaoFragment_ViewBinding(GongjubaoFragment target, View source) {
    this.target = target;

    // findRequiredView throws when the id is absent from source, so a layout lacking any of these
    // ids cannot be bound.
    target.v_bar = Utils.findRequiredView(source, R.id.v_bar, "field 'v_bar'");
    target.rv_types = Utils.findRequiredViewAsType(source, R.id.rv_types, "field 'rv_types'", RecyclerView.class);
    target.tv_middle = Utils.findRequiredViewAsType(source, R.id.tv_middle, "field 'tv_middle'", TextView.class);
  }

  @Override
  public void unbind() {
    GongjubaoFragment target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of running twice.
    // Nulling the fields drops the fragment's references to the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.v_bar = null;
    target.rv_types = null;
    target.tv_middle = null;
  }
}
