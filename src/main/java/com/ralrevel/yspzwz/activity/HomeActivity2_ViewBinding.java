/*
 * Binds HomeActivity2's ctl_home field to its layout view and clears it again on unbind.
 */
package com.ralrevel.yspzwz.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.ralrevel.yspzwz.R;

public class HomeActivity2_ViewBinding implements Unbinder {
  private HomeActivity2 target;

  public HomeActivity2_ViewBinding(HomeActivity2 target) {
    // Without an explicit root, the view is looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public HomeActivity2_ViewBinding(HomeActivity2 target, View source) {
    this.target = target;

    target.ctl_home = Utils.findRequiredViewAsType(source, R.id.ctl_home, "field 'ctl_home'", CommonTabLayout.class);
  }

  @Override
  public void unbind() {
    HomeActivity2 target = this.target;
    // Bindings can be cleared once; since target is nulled on the first call, a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ctl_home = null;
  }
}
