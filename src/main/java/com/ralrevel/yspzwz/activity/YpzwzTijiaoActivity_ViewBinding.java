/*
 * Connects the task-submission activity to its layout with Butter Knife. The constructor finds
 * each required view, stores the title, player, balance and cost views in the activity's fields,
 * and attaches debounced listeners for choosing a file, starting conversion and going back. unbind
 * reverses this exactly once by nulling every field and detaching every listener.
 */
package com.ralrevel.yspzwz.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrevel.yspzwz.R;
import com.ralrevel.yspzwz.view.MAudioPlayer;

/**
* Generated class from Butter Knife. Do not modify!
*/
public class YpzwzTijiaoActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; it is set to null on unbind so that a repeated call can be detected.
   */
  private YpzwzTijiaoActivity target;

  private View view2131296391;

  private View view2131296385;

  private View view2131296526;

  public YpzwzTijiaoActivity_ViewBinding(YpzwzTijiaoActivity target) {
    // The decor view is the lookup root, so the activity's content view must be inflated before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public YpzwzTijiaoActivity_ViewBinding(final YpzwzTijiaoActivity target, View source) {
    this.target = target;

    View view;
    target.v_bar = Utils.findRequiredView(source, R.id.v_bar, "field 'v_bar'");
    target.tv_middle = Utils.findRequiredViewAsType(source, R.id.tv_middle, "field 'tv_middle'", TextView.class);
    // Each button is looked up once, cast to Button for the activity's field, and kept in a view
    // field so its listener can be removed later.
    view = Utils.findRequiredView(source, R.id.bt_xuanzewenjian, "field 'bt_xuanzewenjian' and method 'xuanzewenjian'");
    target.bt_xuanzewenjian = Utils.castView(view, R.id.bt_xuanzewenjian, "field 'bt_xuanzewenjian'", Button.class);
    view2131296391 = view;
    // Butter Knife's debouncing listener drops rapid repeat clicks, so a double tap does not call
    // xuanzewenjian twice at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.xuanzewenjian();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_kaishizhuanhuan, "field 'bt_kaishizhuanhuan' and method 'kaishizhuanhuan'");
    target.bt_kaishizhuanhuan = Utils.castView(view, R.id.bt_kaishizhuanhuan, "field 'bt_kaishizhuanhuan'", Button.class);
    view2131296385 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.kaishizhuanhuan();
      }
    });
    // findRequiredViewAsType throws if the id is missing or the view is not of the requested
    // class, naming the field in the message.
    target.au_player = Utils.findRequiredViewAsType(source, R.id.au_player, "field 'au_player'", MAudioPlayer.class);
    target.tv_wodebi = Utils.findRequiredViewAsType(source, R.id.tv_wodebi, "field 'tv_wodebi'", TextView.class);
    target.tv_xiaohao = Utils.findRequiredViewAsType(source, R.id.tv_xiaohao, "field 'tv_xiaohao'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ib_back, "method 'back'");
    view2131296526 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    YpzwzTijiaoActivity target = this.target;
    // A second unbind throws instead of running the clearing steps again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.v_bar = null;
    target.tv_middle = null;
    target.bt_xuanzewenjian = null;
    target.bt_kaishizhuanhuan = null;
    target.au_player = null;
    target.tv_wodebi = null;
    target.tv_xiaohao = null;

    // Listeners are removed before the references are dropped, so the views no longer hold the
    // activity through the anonymous listeners.
    view2131296391.setOnClickListener(null);
    view2131296391 = null;
    view2131296385.setOnClickListener(null);
    view2131296385 = null;
    view2131296526.setOnClickListener(null);
    view2131296526 = null;
  }
}
