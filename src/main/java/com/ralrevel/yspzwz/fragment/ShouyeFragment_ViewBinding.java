/*
 * Assigns ShouyeFragment's four view fields from views looked up by id in a root view, and clears
 * them again in unbind, which may run only once per binding.
 */
package com.ralrevel.yspzwz.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.ralrevel.yspzwz.R;

public class ShouyeFragment_ViewBinding implements Unbinder {
  private ShouyeFragment target;

  public ShouyeFragment_ViewBinding(ShouyeFragment target, View source) {
    this.target = target;

    target.v_bar = Utils.findRequiredView(source, R.id.v_bar, "field 'v_bar'");
    // findRequiredViewAsType also casts to the given class, so a view of the wrong type under
    // rv_types, bgab_home or vp_data fails here rather than at first use.
    target.rv_types = Utils.findRequiredViewAsType(source, R.id.rv_types, "field 'rv_types'", RecyclerView.class);
    target.bgab_home = Utils.findRequiredViewAsType(source, R.id.bgab_home, "field 'bgab_home'", BGABanner.class);
    target.vp_data = Utils.findRequiredViewAsType(source, R.id.vp_data, "field 'vp_data'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ShouyeFragment target = this.target;
    // target is nulled first so that a repeated unbind throws. The fields are then cleared so the
    // fragment no longer holds the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.v_bar = null;
    target.rv_types = null;
    target.bgab_home = null;
    target.vp_data = null;
  }
}
