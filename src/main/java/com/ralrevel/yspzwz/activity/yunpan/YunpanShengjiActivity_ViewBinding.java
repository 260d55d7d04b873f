/*
 * Connects the activity's views and click handlers. The constructor looks up each required view by
 * id into the activity's fields and attaches click listeners to the back and upgrade buttons,
 * which call exit and kaishishengji. unbind undoes this, clearing the fields and listeners.
 */
package com.ralrevel.yspzwz.activity.yunpan;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrevel.yspzwz.R;

public class YunpanShengjiActivity_ViewBinding implements Unbinder {
  private YunpanShengjiActivity target;

  private View ibBackView;

  private View btKaishishengjiView;

  @UiThread
  public YunpanShengjiActivity_ViewBinding(YunpanShengjiActivity target) {
    // Binds against the window's decor view, so the activity's content view must be set before
    // this runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YunpanShengjiActivity_ViewBinding(final YunpanShengjiActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has a different type; the
    // quoted text names the field in that error.
    target.rv_data = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rv_data'", RecyclerView.class);
    target.tv_middle = Utils.findRequiredViewAsType(source, R.id.tv_middle, "field 'tv_middle'", TextView.class);
    target.v_bar = Utils.findRequiredView(source, R.id.v_bar, "field 'v_bar'");
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_wodebi = Utils.findRequiredViewAsType(source, R.id.tv_wodebi, "field 'tv_wodebi'", TextView.class);
    target.tv_kongjian = Utils.findRequiredViewAsType(source, R.id.tv_kongjian, "field 'tv_kongjian'", TextView.class);
    target.v_kongjian = Utils.findRequiredView(source, R.id.v_kongjian, "field 'v_kongjian'");
    view = Utils.findRequiredView(source, R.id.ib_back, "method 'exit'");
    ibBackView = view;
    // Butterknife's debouncing listener drops a click that follows another too soon, so a quick
    // double tap does not call the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.exit();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_kaishishengji, "method 'kaishishengji'");
    btKaishishengjiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.kaishishengji();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    YunpanShengjiActivity target = this.target;
    // target is cleared before anything else, so a second call to unbind throws instead of
    // clearing the bindings again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_data = null;
    target.tv_middle = null;
    target.v_bar = null;
    target.iv_head = null;
    target.tv_name = null;
    target.tv_wodebi = null;
    target.tv_kongjian = null;
    target.v_kongjian = null;

    // Removes the listeners so the released views can no longer call back into the activity.
    ibBackView.setOnClickListener(null);
    ibBackView = null;
    btKaishishengjiView.setOnClickListener(null);
    btKaishishengjiView = null;
  }
}
