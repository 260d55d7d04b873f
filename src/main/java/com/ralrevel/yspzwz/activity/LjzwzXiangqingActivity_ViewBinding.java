/*
 * Wires the detail activity's views and taps. The constructor fills the activity's three view
 * fields from the layout, then attaches a debouncing click listener to five buttons, and each
 * listener calls the activity method of the same role. unbind undoes all of this and may run only
 * once.
 */
package com.ralrevel.yspzwz.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrevel.yspzwz.R;
import com.ralrevel.yspzwz.view.MVideoShowView;

public class LjzwzXiangqingActivity_ViewBinding implements Unbinder {
  private LjzwzXiangqingActivity target;

  private View viewBack;

  private View viewSousuo;

  private View viewShanchu;

  private View viewFuzhi;

  private View viewDaochu;

  /**
   * Uses the window's decor view as the root for every lookup.
   */
  public LjzwzXiangqingActivity_ViewBinding(LjzwzXiangqingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LjzwzXiangqingActivity_ViewBinding(final LjzwzXiangqingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout, and the quoted text names the field
    // or method in that error.
    target.video_view = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'video_view'", MVideoShowView.class);
    target.v_bar = Utils.findRequiredView(source, R.id.v_bar, "field 'v_bar'");
    target.rv_data = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rv_data'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ib_back, "method 'back'");
    viewBack = view;
    // A debouncing listener ignores a click that arrives right after another, so a quick double
    // tap cannot run back, delete or export twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_sousuo, "method 'sousuo'");
    viewSousuo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sousuo();
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_shanchu, "method 'shanchu'");
    viewShanchu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shanchu();
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_fuzhi, "method 'fuzhi'");
    viewFuzhi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fuzhi();
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_daochu, "method 'daochu'");
    viewDaochu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.daochu();
      }
    });
  }

  @Override
  public void unbind() {
    LjzwzXiangqingActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.video_view = null;
    target.v_bar = null;
    target.rv_data = null;

    // Detaching each listener and dropping each view reference stops the views from keeping the
    // activity reachable after unbind.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewSousuo.setOnClickListener(null);
    viewSousuo = null;
    viewShanchu.setOnClickListener(null);
    viewShanchu = null;
    viewFuzhi.setOnClickListener(null);
    viewFuzhi = null;
    viewDaochu.setOnClickListener(null);
    viewDaochu = null;
  }
}
