/*
 * Fills the four RelativeLayout row fields of YunpanCaozuoDialog from a source view and clears
 * them on unbind. Each lookup casts its view to RelativeLayout and throws if the id is missing or
 * has another type. unbind nulls all four fields and may run only once.
 */
package com.ralrevel.yspzwz.dialog;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralrevel.yspzwz.R;

public class YunpanCaozuoDialog_ViewBinding implements Unbinder {
  private YunpanCaozuoDialog target;

  public YunpanCaozuoDialog_ViewBinding(YunpanCaozuoDialog target) {
    // Searching from the window's decor view finds the rows only after setContentView has
    // installed the layout.
    this(target, target.getWindow().getDecorView());
  }

  public YunpanCaozuoDialog_ViewBinding(YunpanCaozuoDialog target, View source) {
    this.target = target;

    // The quoted name appears in the exception message when rl_xiazai cannot be found or cast.
    target.rl_xiazai = Utils.findRequiredViewAsType(source, R.id.rl_xiazai, "field 'rl_xiazai'", RelativeLayout.class);
    target.rl_chongmingming = Utils.findRequiredViewAsType(source, R.id.rl_chongmingming, "field 'rl_chongmingming'", RelativeLayout.class);
    target.rl_shanchu = Utils.findRequiredViewAsType(source, R.id.rl_shanchu, "field 'rl_shanchu'", RelativeLayout.class);
    target.rl_xiangqing = Utils.findRequiredViewAsType(source, R.id.rl_xiangqing, "field 'rl_xiangqing'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    YunpanCaozuoDialog target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the view references held by the dialog after unbinding.
    target.rl_xiazai = null;
    target.rl_chongmingming = null;
    target.rl_shanchu = null;
    target.rl_xiangqing = null;
  }
}
