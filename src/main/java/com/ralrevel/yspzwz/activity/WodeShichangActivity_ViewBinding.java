/*
 * Binds WodeShichangActivity's six view fields from its layout and routes ib_back taps through a
 * debouncing listener to back(). unbind clears those fields and the listener, and it can succeed
 * only once.
 */
package com.ralrevel.yspzwz.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrevel.yspzwz.R;

public class WodeShichangActivity_ViewBinding implements Unbinder {
  private WodeShichangActivity target;

  private View ibBackView;

  @UiThread
  public WodeShichangActivity_ViewBinding(WodeShichangActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WodeShichangActivity_ViewBinding(final WodeShichangActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException, quoting the field name, if the id is missing or
    // the view has the wrong class.
    target.tv_putongshengyu = Utils.findRequiredViewAsType(source, R.id.tv_putongshengyu, "field 'tv_putongshengyu'", TextView.class);
    target.tv_huiyuanshengyu = Utils.findRequiredViewAsType(source, R.id.tv_huiyuanshengyu, "field 'tv_huiyuanshengyu'", TextView.class);
    target.tv_huiyuandaoqi = Utils.findRequiredViewAsType(source, R.id.tv_huiyuandaoqi, "field 'tv_huiyuandaoqi'", TextView.class);
    target.cv_huiyuan = Utils.findRequiredViewAsType(source, R.id.cv_huiyuan, "field 'cv_huiyuan'", CardView.class);
    target.v_bar = Utils.findRequiredView(source, R.id.v_bar, "field 'v_bar'");
    target.tv_middle = Utils.findRequiredViewAsType(source, R.id.tv_middle, "field 'tv_middle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ib_back, "method 'back'");
    ibBackView = view;
    // Taps that arrive before the debounce resets are dropped, so a double tap calls back() only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WodeShichangActivity target = this.target;
    // target doubles as the bound flag. A null value means unbind already ran, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_putongshengyu = null;
    target.tv_huiyuanshengyu = null;
    target.tv_huiyuandaoqi = null;
    target.cv_huiyuan = null;
    target.v_bar = null;
    target.tv_middle = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    ibBackView.setOnClickListener(null);
    ibBackView = null;
  }
}
