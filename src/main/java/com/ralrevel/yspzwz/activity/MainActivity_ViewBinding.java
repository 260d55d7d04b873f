/*
 * Binds MainActivity's three tab icons and three tab labels from a view tree onto its fields, and
 * routes clicks on the three tab containers to shouye, tiku and wode. The two-argument constructor
 * does every lookup and wiring step at once. unbind undoes both: it clears the activity's fields
 * and detaches each listener, and it can succeed only once per binding.
 */
package com.ralrevel.yspzwz.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrevel.yspzwz.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * These are kept only so that unbind can detach the listeners installed on these containers.
   */
  private View llShouyeView;
  private View llTikuView;
  private View llWodeView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the search root, so the ids are found anywhere in the
    // activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.iv_wode = Utils.findRequiredViewAsType(source, R.id.iv_wode, "field 'iv_wode'", ImageView.class);
    target.tv_wode = Utils.findRequiredViewAsType(source, R.id.tv_wode, "field 'tv_wode'", TextView.class);
    target.iv_shouye = Utils.findRequiredViewAsType(source, R.id.iv_shouye, "field 'iv_shouye'", ImageView.class);
    target.tv_shouye = Utils.findRequiredViewAsType(source, R.id.tv_shouye, "field 'tv_shouye'", TextView.class);
    target.iv_tiku = Utils.findRequiredViewAsType(source, R.id.iv_tiku, "field 'iv_tiku'", ImageView.class);
    target.tv_tiku = Utils.findRequiredViewAsType(source, R.id.tv_tiku, "field 'tv_tiku'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_shouye, "method 'shouye'");
    llShouyeView = view;
    // DebouncingOnClickListener ignores clicks that follow too soon after an accepted one, so a
    // quick double tap reaches target.shouye once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shouye();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tiku, "method 'tiku'");
    llTikuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tiku();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wode, "method 'wode'");
    llWodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.wode();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // The target field is nulled below to mark a finished unbind, so a second call fails here
    // instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_wode = null;
    target.tv_wode = null;
    target.iv_shouye = null;
    target.tv_shouye = null;
    target.iv_tiku = null;
    target.tv_tiku = null;

    // Each anonymous listener captures target, so detaching them stops these views from keeping
    // the activity reachable.
    llShouyeView.setOnClickListener(null);
    llShouyeView = null;
    llTikuView.setOnClickListener(null);
    llTikuView = null;
    llWodeView.setOnClickListener(null);
    llWodeView = null;
  }
}
