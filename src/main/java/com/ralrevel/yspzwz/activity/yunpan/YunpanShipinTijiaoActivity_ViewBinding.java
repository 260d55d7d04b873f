/*
 * Connects the activity's views and click handlers to its layout and releases them again. The
 * one-argument constructor searches the window's decor view. Both constructors look up each view
 * by id, fail fast if one is absent, and wrap clicks in a debouncing listener. unbind may run once
 * and clears every reference it set.
 */
package com.ralrevel.yspzwz.activity.yunpan;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrevel.yspzwz.R;
import com.ralrevel.yspzwz.view.MVideoShowView;

public class YunpanShipinTijiaoActivity_ViewBinding implements Unbinder {
  private YunpanShipinTijiaoActivity target;

  private View view2131297109;

  private View view2131296526;

  private View view2131296390;

  public YunpanShipinTijiaoActivity_ViewBinding(YunpanShipinTijiaoActivity target) {
    // Uses the decor view so every id in the window's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  public YunpanShipinTijiaoActivity_ViewBinding(final YunpanShipinTijiaoActivity target,
      View source) {
    this.target = target;

    View view;
    target.tv_middle = Utils.findRequiredViewAsType(source, R.id.tv_middle, "field 'tv_middle'", TextView.class);
    target.v_bar = Utils.findRequiredView(source, R.id.v_bar, "field 'v_bar'");
    target.et_wenjianmingcheng = Utils.findRequiredViewAsType(source, R.id.et_wenjianmingcheng, "field 'et_wenjianmingcheng'", EditText.class);
    // video_view is both a field and the click target for videoview, so it is looked up once and
    // then cast.
    view = Utils.findRequiredView(source, R.id.video_view, "field 'video_view' and method 'videoview'");
    target.video_view = Utils.castView(view, R.id.video_view, "field 'video_view'", MVideoShowView.class);
    // Each clickable view is kept so unbind can detach its listener.
    view2131297109 = view;
    // The debouncing listener drops rapid repeat taps, so a quick double tap calls the handler
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.videoview();
      }
    });
    target.tv_shipindaxiao = Utils.findRequiredViewAsType(source, R.id.tv_shipindaxiao, "field 'tv_shipindaxiao'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ib_back, "method 'exit'");
    view2131296526 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.exit();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_tijiao, "method 'shipinshangchuan'");
    view2131296390 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shipinshangchuan();
      }
    });
  }

  @Override
  public void unbind() {
    YunpanShipinTijiaoActivity target = this.target;
    // A second unbind call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_middle = null;
    target.v_bar = null;
    target.et_wenjianmingcheng = null;
    target.video_view = null;
    target.tv_shipindaxiao = null;

    // Removing the listeners stops clicks from reaching the activity after unbinding.
    view2131297109.setOnClickListener(null);
    view2131297109 = null;
    view2131296526.setOnClickListener(null);
    view2131296526 = null;
    view2131296390.setOnClickListener(null);
    view2131296390 = null;
  }
}
