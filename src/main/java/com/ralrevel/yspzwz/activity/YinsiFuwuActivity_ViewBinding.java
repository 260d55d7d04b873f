/*
 * Binds YinsiFuwuActivity's five view fields and routes ib_back taps to back() through a
 * debouncing listener. unbind clears the fields and the listener, and it can succeed only once.
 */
package com.ralrevel.yspzwz.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrevel.yspzwz.R;

public class YinsiFuwuActivity_ViewBinding implements Unbinder {
  private YinsiFuwuActivity target;

  private View ibBackView;

  @UiThread
  public YinsiFuwuActivity_ViewBinding(YinsiFuwuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YinsiFuwuActivity_ViewBinding(final YinsiFuwuActivity target, View source) {
    this.target = target;

    View view;
    target.tv_middle = Utils.findRequiredViewAsType(source, R.id.tv_middle, "field 'tv_middle'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.ll_title_root = Utils.findRequiredView(source, R.id.ll_title_root, "field 'll_title_root'");
    // ib_back is needed twice, as a field and as the click source. It is found once, and castView
    // then checks that it is an ImageButton, throwing IllegalStateException otherwise.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ib_back' and method 'back'");
    target.ib_back = Utils.castView(view, R.id.ib_back, "field 'ib_back'", ImageButton.class);
    ibBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // The order of these bindings does not matter. Each lookup is independent and throws if its id
    // is missing.
    target.v_bar = Utils.findRequiredView(source, R.id.v_bar, "field 'v_bar'");
  }

  @Override
  @CallSuper
  public void unbind() {
    YinsiFuwuActivity target = this.target;
    // A null target means unbind already ran, so the second call throws instead of silently
    // succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_middle = null;
    target.tv_content = null;
    target.ll_title_root = null;
    target.ib_back = null;
    target.v_bar = null;

    ibBackView.setOnClickListener(null);
    ibBackView = null;
  }
}
