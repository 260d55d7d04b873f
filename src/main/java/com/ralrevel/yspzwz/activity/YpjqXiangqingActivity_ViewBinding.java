/*
 * Wires a detail activity to its layout with Butter Knife. The constructor looks up each required
 * view under the source view, assigns two fields, and attaches debounced click listeners that
 * forward to the activity's methods. It keeps each clicked view so unbind can detach it.
 * Construction has to happen before unbind, and unbind may run only once.
 */
package com.ralrevel.yspzwz.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrevel.yspzwz.R;
import com.ralrevel.yspzwz.view.MAudioPlayer;

/**
 * Binds the detail screen's status-bar spacer, audio player and five click handlers, and releases
 * them in unbind.
 */
public class YpjqXiangqingActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets this to null and relies on that null to reject a second
   * call.
   */
  private YpjqXiangqingActivity target;

  /**
   * Each of these view fields keeps one clicked view so unbind can remove its listener and drop
   * the reference.
   */
  private View view2131296397;

  private View view2131296399;

  private View view2131296400;

  private View view2131296407;

  private View view2131296411;

  public YpjqXiangqingActivity_ViewBinding(YpjqXiangqingActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public YpjqXiangqingActivity_ViewBinding(final YpjqXiangqingActivity target, View source) {
    this.target = target;

    View view;
    target.v_bar = Utils.findRequiredView(source, R.id.v_bar, "field 'v_bar'");
    target.au_player = Utils.findRequiredViewAsType(source, R.id.au_player, "field 'au_player'", MAudioPlayer.class);
    // findRequiredView throws if the id is absent under the source, and the description string
    // names the binding in that error.
    view = Utils.findRequiredView(source, R.id.ib_back, "method 'back'");
    view2131296397 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_shanchu, "method 'shanchu'");
    view2131296400 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shanchu();
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_xiazai, "method 'xiazai'");
    view2131296399 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.xiazai();
      }
    });
    // The start-download button and the download image button both forward to xiazai, so either
    // one triggers the same action.
    view = Utils.findRequiredView(source, R.id.bt_kaishixiazai, "method 'xiazai'");
    view2131296407 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.xiazai();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_baocunyunpan, "method 'baocunyunpan'");
    view2131296411 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.baocunyunpan();
      }
    });
  }

  @Override
  public void unbind() {
    YpjqXiangqingActivity target = this.target;
    // A second unbind fails here instead of silently clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.v_bar = null;
    target.au_player = null;

    // Removing the listeners before dropping the references stops the views from keeping the
    // activity reachable through the anonymous listener classes.
    view2131296397.setOnClickListener(null);
    view2131296397 = null;
    view2131296399.setOnClickListener(null);
    view2131296399 = null;
    view2131296400.setOnClickListener(null);
    view2131296400 = null;
    view2131296407.setOnClickListener(null);
    view2131296407 = null;
    view2131296411.setOnClickListener(null);
    view2131296411 = null;
  }
}
