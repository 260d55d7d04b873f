/*
 * Connects a ZhifuActivity instance to its inflated layout. The constructor looks up seven views
 * by id and stores them in the activity's fields. It then attaches click listeners that forward
 * taps on five other views to the activity's back, kefu, jihuoma, fuzhiid and confirm methods.
 * Those five views are kept in this object's own fields so that unbind can detach their listeners.
 * unbind may run only once per binding.
 */
package com.ralrevel.yspzwz.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrevel.yspzwz.R;

public class ZhifuActivity_ViewBinding implements Unbinder {
  private ZhifuActivity target;

  /**
   * Each of these five references is kept only so unbind can remove the listener set on that view.
   */
  private View ibBack;

  private View ibKefu;

  private View tvJihuamo;

  private View tvFuzhiyonghuid;

  private View rlConfirm;

  public ZhifuActivity_ViewBinding(ZhifuActivity target) {
    // Uses the window's decor view as the root, so every id below is searched across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  public ZhifuActivity_ViewBinding(final ZhifuActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field if the layout lacks that id. The typed
    // variant also throws if the view is of another class, so a layout change shows up at bind
    // time instead of as a null later.
    target.v_bar = Utils.findRequiredView(source, R.id.v_bar, "field 'v_bar'");
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.tv_nickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tv_nickname'", TextView.class);
    target.rv_jiage = Utils.findRequiredViewAsType(source, R.id.rv_jiage, "field 'rv_jiage'", RecyclerView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_xianzai = Utils.findRequiredViewAsType(source, R.id.tv_xianzai, "field 'tv_xianzai'", TextView.class);
    target.tv_huiyuanneirong = Utils.findRequiredViewAsType(source, R.id.tv_huiyuanneirong, "field 'tv_huiyuanneirong'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ib_back, "method 'back'");
    ibBack = view;
    // The debouncing listener ignores further clicks until a reset posted to the main thread runs,
    // so a fast double tap calls the target method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_kefu, "method 'kefu'");
    ibKefu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.kefu();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jihuamo, "method 'jihuoma'");
    tvJihuamo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jihuoma();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fuzhiyonghuid, "method 'fuzhiid'");
    tvFuzhiyonghuid = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fuzhiid();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_confirm, "method 'confirm'");
    rlConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirm();
      }
    });
  }

  @Override
  public void unbind() {
    ZhifuActivity target = this.target;
    // A second unbind call throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.v_bar = null;
    target.iv_head = null;
    target.tv_nickname = null;
    target.rv_jiage = null;
    target.tv_price = null;
    target.tv_xianzai = null;
    target.tv_huiyuanneirong = null;

    // Removing the listeners releases the anonymous classes that capture target, so these views no
    // longer keep the activity reachable.
    ibBack.setOnClickListener(null);
    ibBack = null;
    ibKefu.setOnClickListener(null);
    ibKefu = null;
    tvJihuamo.setOnClickListener(null);
    tvJihuamo = null;
    tvFuzhiyonghuid.setOnClickListener(null);
    tvFuzhiyonghuid = null;
    rlConfirm.setOnClickListener(null);
    rlConfirm = null;
  }
}
