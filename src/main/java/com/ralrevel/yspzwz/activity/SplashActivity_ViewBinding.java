/*
 * Binds SplashActivity's tv_daojishi from the given root view and forwards its clicks to goToPage
 * through a debouncing listener. unbind releases the field and the listener.
 */
package com.ralrevel.yspzwz.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrevel.yspzwz.R;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  private View tvDaojishiView;

  public SplashActivity_ViewBinding(SplashActivity target) {
    // Uses the window's decor view as the root for the id lookup.
    this(target, target.getWindow().getDecorView());
  }

  public SplashActivity_ViewBinding(final SplashActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent, using the description in the message.
    view = Utils.findRequiredView(source, R.id.tv_daojishi, "field 'tv_daojishi' and method 'goToPage'");
    target.tv_daojishi = Utils.castView(view, R.id.tv_daojishi, "field 'tv_daojishi'", TextView.class);
    tvDaojishiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToPage();
      }
    });
  }

  @Override
  public void unbind() {
    SplashActivity target = this.target;
    // A second unbind fails here because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_daojishi = null;

    tvDaojishiView.setOnClickListener(null);
    tvDaojishiView = null;
  }
}
