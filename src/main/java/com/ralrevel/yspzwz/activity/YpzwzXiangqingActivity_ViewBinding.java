/*
 * Connects the activity's layout to its fields and routes five buttons to its annotated methods.
 * The constructor finds every view and attaches debounced click listeners, and unbind reverses all
 * of it exactly once.
 */
package com.ralrevel.yspzwz.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrevel.yspzwz.R;
import com.ralrevel.yspzwz.view.MAudioPlayer;

public class YpzwzXiangqingActivity_ViewBinding implements Unbinder {
  private YpzwzXiangqingActivity target;

  private View ibBackView;

  private View ibFuzhiView;

  private View ibShanchuView;

  private View ibDaochuView;

  private View ibSousuoView;

  public YpzwzXiangqingActivity_ViewBinding(YpzwzXiangqingActivity target) {
    // Using the window's decor view as the root lets the activity's whole layout be searched.
    this(target, target.getWindow().getDecorView());
  }

  public YpzwzXiangqingActivity_ViewBinding(final YpzwzXiangqingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the quoted text names the missing field
    // or method in the error.
    target.v_bar = Utils.findRequiredView(source, R.id.v_bar, "field 'v_bar'");
    target.rv_data = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rv_data'", RecyclerView.class);
    target.au_player = Utils.findRequiredViewAsType(source, R.id.au_player, "field 'au_player'", MAudioPlayer.class);
    target.tv_shanchutixing = Utils.findRequiredViewAsType(source, R.id.tv_shanchutixing, "field 'tv_shanchutixing'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ib_back, "method 'back'");
    ibBackView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap cannot, for example,
    // finish twice or open the delete dialog twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_fuzhi, "method 'fuzhi'");
    ibFuzhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fuzhi();
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_shanchu, "method 'shanchu'");
    ibShanchuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shanchu();
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_daochu, "method 'daochu'");
    ibDaochuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.daochu();
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_sousuo, "method 'sousuo'");
    ibSousuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sousuo();
      }
    });
  }

  @Override
  public void unbind() {
    YpzwzXiangqingActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.v_bar = null;
    target.rv_data = null;
    target.au_player = null;
    target.tv_shanchutixing = null;

    // Listeners are removed and references dropped so the held views no longer point back to the
    // activity through their click handlers.
    ibBackView.setOnClickListener(null);
    ibBackView = null;
    ibFuzhiView.setOnClickListener(null);
    ibFuzhiView = null;
    ibShanchuView.setOnClickListener(null);
    ibShanchuView = null;
    ibDaochuView.setOnClickListener(null);
    ibDaochuView = null;
    ibSousuoView.setOnClickListener(null);
    ibSousuoView = null;
  }
}
