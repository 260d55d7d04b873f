/*
 * Wires ShipinBofangActivity's views and click handlers. The constructor looks up each view by id
 * in the given root, stores it in the activity's fields, and attaches debounced click listeners
 * that call the activity's back, shangchuanyunpan and baocunshipin methods. unbind reverses all of
 * it.
 */
package com.ralrevel.yspzwz.activity.common;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrevel.yspzwz.R;
import com.ralrevel.yspzwz.view.MVideoPlayer;

public class ShipinBofangActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; unbind checks it to detect a second call.
   */
  private ShipinBofangActivity target;

  private View viewIbBack;

  private View viewLlAction2;

  private View viewBtBaocunshipin;

  public ShipinBofangActivity_ViewBinding(ShipinBofangActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ShipinBofangActivity_ViewBinding(final ShipinBofangActivity target, View source) {
    this.target = target;

    View view;
    target.v_bar = Utils.findRequiredView(source, R.id.v_bar, "field 'v_bar'");
    target.tx_videoview = Utils.findRequiredViewAsType(source, R.id.tx_videoview, "field 'tx_videoview'", MVideoPlayer.class);
    target.tv_middle = Utils.findRequiredViewAsType(source, R.id.tv_middle, "field 'tv_middle'", TextView.class);
    // The ll_action field is bound from the ll_action2 id, and that same view also gets the
    // shangchuanyunpan click.
    view = Utils.findRequiredView(source, R.id.ll_action2, "field 'll_action' and method 'shangchuanyunpan'");
    target.ll_action = Utils.castView(view, R.id.ll_action2, "field 'll_action'", LinearLayout.class);
    // The clickable views are kept so unbind can detach their listeners.
    viewLlAction2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shangchuanyunpan();
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_back, "method 'back'");
    viewIbBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_baocunshipin, "method 'baocunshipin'");
    viewBtBaocunshipin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.baocunshipin();
      }
    });
  }

  @Override
  public void unbind() {
    ShipinBofangActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.v_bar = null;
    target.tx_videoview = null;
    target.tv_middle = null;
    target.ll_action = null;

    // Listeners are removed before the references are dropped, so the views stop holding the
    // handlers and, through them, the activity.
    viewLlAction2.setOnClickListener(null);
    viewLlAction2 = null;
    viewIbBack.setOnClickListener(null);
    viewIbBack = null;
    viewBtBaocunshipin.setOnClickListener(null);
    viewBtBaocunshipin = null;
  }
}
