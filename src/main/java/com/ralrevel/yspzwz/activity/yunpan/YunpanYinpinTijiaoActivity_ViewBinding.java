/*
 * Connects YunpanYinpinTijiaoActivity's annotated fields and click handlers to views in its
 * layout, and undoes that in unbind. The one-argument constructor searches the window's decor
 * view. Every lookup is required, so a missing id fails at bind time with the field or method name
 * in the message. Both click listeners are debounced before calling the upload and exit handlers.
 */
package com.ralrevel.yspzwz.activity.yunpan;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrevel.yspzwz.R;
import com.ralrevel.yspzwz.view.MAudioPlayer;

public class YunpanYinpinTijiaoActivity_ViewBinding implements Unbinder {
  private YunpanYinpinTijiaoActivity target;

  /**
   * Kept so unbind can detach the button's click listener.
   */
  private View bt_yinpinshangchuanView;

  /**
   * Kept only so unbind can detach the back button's listener, since no field holds that view.
   */
  private View ibBackView;

  public YunpanYinpinTijiaoActivity_ViewBinding(YunpanYinpinTijiaoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public YunpanYinpinTijiaoActivity_ViewBinding(final YunpanYinpinTijiaoActivity target,
      View source) {
    this.target = target;

    View view;
    target.v_bar = Utils.findRequiredView(source, R.id.v_bar, "field 'v_bar'");
    target.tv_middle = Utils.findRequiredViewAsType(source, R.id.tv_middle, "field 'tv_middle'", TextView.class);
    // One lookup serves both the button field and its click method, then the view is cast to
    // Button.
    view = Utils.findRequiredView(source, R.id.bt_yinpinshangchuan, "field 'bt_yinpinshangchuan' and method 'yinpinshangchuan'");
    target.bt_yinpinshangchuan = Utils.castView(view, R.id.bt_yinpinshangchuan, "field 'bt_yinpinshangchuan'", Button.class);
    bt_yinpinshangchuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.yinpinshangchuan();
      }
    });
    target.au_player = Utils.findRequiredViewAsType(source, R.id.au_player, "field 'au_player'", MAudioPlayer.class);
    target.tv_yinpindaxiao = Utils.findRequiredViewAsType(source, R.id.tv_yinpindaxiao, "field 'tv_yinpindaxiao'", TextView.class);
    target.et_wenjianmingcheng = Utils.findRequiredViewAsType(source, R.id.et_wenjianmingcheng, "field 'et_wenjianmingcheng'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ib_back, "method 'exit'");
    ibBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.exit();
      }
    });
  }

  @Override
  public void unbind() {
    YunpanYinpinTijiaoActivity target = this.target;
    // A second unbind throws, because target is nulled on the first; after that check every bound
    // field and both listeners are cleared so the views no longer refer back to the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.v_bar = null;
    target.tv_middle = null;
    target.bt_yinpinshangchuan = null;
    target.au_player = null;
    target.tv_yinpindaxiao = null;
    target.et_wenjianmingcheng = null;

    bt_yinpinshangchuanView.setOnClickListener(null);
    bt_yinpinshangchuanView = null;
    ibBackView.setOnClickListener(null);
    ibBackView = null;
  }
}
