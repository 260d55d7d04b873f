/*
 * Binds HomeActivity's views and click handler from a root view, and clears them again on unbind.
 * The constructor finds the banner and the image view by id and type, then hooks tv_spzwz to
 * shipinzhuanyuyin through a debouncing listener. unbind nulls those fields and detaches the
 * listener.
 */
package com.ralrevel.yspzwz.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.ralrevel.yspzwz.R;

public class HomeActivity_ViewBinding implements Unbinder {
  private HomeActivity target;

  private View shipinzhuanyuyinView;

  public HomeActivity_ViewBinding(HomeActivity target) {
    // With the window's decor view as the root, the ids are looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    this.target = target;

    View view;
    target.banner_guide_content = Utils.findRequiredViewAsType(source, R.id.banner_guide_content, "field 'banner_guide_content'", BGABanner.class);
    target.iv_test = Utils.findRequiredViewAsType(source, R.id.iv_test, "field 'iv_test'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_spzwz, "method 'shipinzhuanyuyin'");
    shipinzhuanyuyinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shipinzhuanyuyin();
      }
    });
  }

  @Override
  public void unbind() {
    HomeActivity target = this.target;
    // target is nulled on the first unbind, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner_guide_content = null;
    target.iv_test = null;

    shipinzhuanyuyinView.setOnClickListener(null);
    shipinzhuanyuyinView = null;
  }
}
