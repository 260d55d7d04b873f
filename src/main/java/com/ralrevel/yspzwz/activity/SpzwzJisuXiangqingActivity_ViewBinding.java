/*
 * Connects the detail activity to its layout. The constructor looks up the status bar placeholder
 * and the list into the activity's fields. It also sets click listeners on five buttons that call
 * back, fuzhi, shanchu, sousuo and daochu. Each listener is a DebouncingOnClickListener, which
 * suppresses rapid repeated clicks. The single-argument constructor binds against the window decor
 * view, so it must run after the content view is set. unbind clears the fields and listeners, and
 * a second call throws IllegalStateException.
 */
package com.ralrevel.yspzwz.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrevel.yspzwz.R;

public class SpzwzJisuXiangqingActivity_ViewBinding implements Unbinder {
  private SpzwzJisuXiangqingActivity target;

  /**
   * The button views are kept only so unbind can detach their listeners.
   */
  private View viewBack;

  private View viewFuzhi;

  private View viewShanchu;

  private View viewSousuo;

  private View viewDaochu;

  @UiThread
  public SpzwzJisuXiangqingActivity_ViewBinding(SpzwzJisuXiangqingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpzwzJisuXiangqingActivity_ViewBinding(final SpzwzJisuXiangqingActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from source, naming the field or method in
    // its message, so a layout lacking any of these ids fails here.
    target.v_bar = Utils.findRequiredView(source, R.id.v_bar, "field 'v_bar'");
    target.rv_data = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rv_data'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ib_back, "method 'back'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_fuzhi, "method 'fuzhi'");
    viewFuzhi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.fuzhi();
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_shanchu, "method 'shanchu'");
    viewShanchu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.shanchu();
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_sousuo, "method 'sousuo'");
    viewSousuo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.sousuo();
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_daochu, "method 'daochu'");
    viewDaochu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.daochu();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SpzwzJisuXiangqingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the views, so the guard above catches any repeated unbind.
    this.target = null;

    target.v_bar = null;
    target.rv_data = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewFuzhi.setOnClickListener(null);
    viewFuzhi = null;
    viewShanchu.setOnClickListener(null);
    viewShanchu = null;
    viewSousuo.setOnClickListener(null);
    viewSousuo = null;
    viewDaochu.setOnClickListener(null);
    viewDaochu = null;
  }
}
