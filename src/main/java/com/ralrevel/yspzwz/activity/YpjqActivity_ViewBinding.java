/*
 * Binds YpjqActivity's two time labels, status-bar spacer, title and audio player into its fields.
 * It sends debounced clicks on the back and start buttons to back and kaishijiequ. The views that
 * carry listeners are kept in fields so unbind can detach them. unbind nulls every bound field and
 * throws if called a second time.
 */
package com.ralrevel.yspzwz.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrevel.yspzwz.R;
import com.ralrevel.yspzwz.view.MAudioPlayer;

public class YpjqActivity_ViewBinding implements Unbinder {
  private YpjqActivity target;

  private View ibBackView;

  private View btKaishijiequView;

  public YpjqActivity_ViewBinding(YpjqActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public YpjqActivity_ViewBinding(final YpjqActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given class.
    target.tv_kaishishijian = Utils.findRequiredViewAsType(source, R.id.tv_kaishishijian, "field 'tv_kaishishijian'", TextView.class);
    target.tv_jieshushijian = Utils.findRequiredViewAsType(source, R.id.tv_jieshushijian, "field 'tv_jieshushijian'", TextView.class);
    target.v_bar = Utils.findRequiredView(source, R.id.v_bar, "field 'v_bar'");
    target.tv_middle = Utils.findRequiredViewAsType(source, R.id.tv_middle, "field 'tv_middle'", TextView.class);
    target.au_player = Utils.findRequiredViewAsType(source, R.id.au_player, "field 'au_player'", MAudioPlayer.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ib_back, "method 'back'");
    ibBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_kaishijiequ, "method 'kaishijiequ'");
    btKaishijiequView = view;
    // A debounced listener drops a second click that arrives before the first has finished
    // dispatching, so a quick double tap does not start two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.kaishijiequ();
      }
    });
  }

  @Override
  public void unbind() {
    YpjqActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes any later unbind call fail at the check above.
    this.target = null;

    target.tv_kaishishijian = null;
    target.tv_jieshushijian = null;
    target.v_bar = null;
    target.tv_middle = null;
    target.au_player = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer reference the activity.
    ibBackView.setOnClickListener(null);
    ibBackView = null;
    btKaishijiequView.setOnClickListener(null);
    btKaishijiequView = null;
  }
}
