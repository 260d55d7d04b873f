/*
 * Binds the WodeFragment's views and click handlers and later undoes that binding. The constructor
 * looks up each required view in the inflated layout, assigns the ones the fragment keeps as
 * fields, and attaches a DebouncingOnClickListener that forwards to one fragment method per view.
 * Each clickable view is also kept here so unbind() can detach its listener. unbind() must run at
 * most once, after the constructor.
 */
package com.ralrevel.yspzwz.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrevel.yspzwz.R;

public class WodeFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(); a null value marks the bindings as already cleared.
   */
  private WodeFragment target;

  /**
   * Each of these view fields holds a clicked view only so unbind() can remove its listener;
   * several of them have no matching field on the fragment.
   */
  private View shezhiView;

  private View userView;

  private View chongzhiView;

  private View shichangView;

  private View fankuiView;

  private View banbenView;

  private View kefuView;

  private View fuzhiView;

  public WodeFragment_ViewBinding(final WodeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or the view has another
    // type, so a layout change breaks binding immediately.
    target.iv_userhead = Utils.findRequiredViewAsType(source, R.id.iv_userhead, "field 'iv_userhead'", ImageView.class);
    target.tv_nickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tv_nickname'", TextView.class);
    target.tv_banben = Utils.findRequiredViewAsType(source, R.id.tv_banben, "field 'tv_banben'", TextView.class);
    // tv_shezhi is both a fragment field and a click source, so it is found once, cast for the
    // field, and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_shezhi, "field 'tv_shezhi' and method 'shezhi'");
    target.tv_shezhi = Utils.castView(view, R.id.tv_shezhi, "field 'tv_shezhi'", TextView.class);
    shezhiView = view;
    // DebouncingOnClickListener drops a second click that arrives before the first click's
    // handling is released on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shezhi();
      }
    });
    target.ll_userid = Utils.findRequiredViewAsType(source, R.id.ll_userid, "field 'll_userid'", LinearLayout.class);
    // rl_user only triggers userlogin(); the fragment gets no field for it.
    view = Utils.findRequiredView(source, R.id.rl_user, "method 'userlogin'");
    userView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.userlogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_chongzhi, "method 'chongzhi'");
    chongzhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chongzhi();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_shichang, "method 'wodeshichang'");
    shichangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.wodeshichang();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_yijianfankui, "method 'yijianfankui'");
    fankuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.yijianfankui();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_banben, "method 'banben'");
    banbenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.banben();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_kefu, "method 'kefu'");
    kefuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.kefu();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fuzhi, "method 'fuzhiid'");
    fuzhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fuzhiid();
      }
    });
  }

  @Override
  public void unbind() {
    WodeFragment target = this.target;
    // A second unbind() throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_userhead = null;
    target.tv_nickname = null;
    target.tv_banben = null;
    target.tv_shezhi = null;
    target.ll_userid = null;

    // Detaching the listeners stops the anonymous classes, which hold the fragment, from calling
    // it after unbind.
    shezhiView.setOnClickListener(null);
    shezhiView = null;
    userView.setOnClickListener(null);
    userView = null;
    chongzhiView.setOnClickListener(null);
    chongzhiView = null;
    shichangView.setOnClickListener(null);
    shichangView = null;
    fankuiView.setOnClickListener(null);
    fankuiView = null;
    banbenView.setOnClickListener(null);
    banbenView = null;
    kefuView.setOnClickListener(null);
    kefuView = null;
    fuzhiView.setOnClickListener(null);
    fuzhiView = null;
  }
}
