/*
 * Butter Knife binding for SpjqActivity. The constructor finds the seven annotated fields in the
 * given root view and gives the video view, back button and start button debouncing listeners that
 * call the activity's handlers. The video view is both a field and a click target, so one lookup
 * serves both roles. unbind clears the fields and detaches the three listeners, and may run only
 * once.
 */
package com.ralrevel.yspzwz.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrevel.yspzwz.R;
import com.ralrevel.yspzwz.view.MVideoShowView;

public class SpjqActivity_ViewBinding implements Unbinder {
  private SpjqActivity target;

  private View view2131297109;

  private View view2131296526;

  private View view2131296380;

  public SpjqActivity_ViewBinding(SpjqActivity target) {
    // With only the activity given, the window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  public SpjqActivity_ViewBinding(final SpjqActivity target, View source) {
    this.target = target;

    View view;
    target.tv_kaishishijian = Utils.findRequiredViewAsType(source, R.id.tv_kaishishijian, "field 'tv_kaishishijian'", TextView.class);
    target.tv_jieshushijian = Utils.findRequiredViewAsType(source, R.id.tv_jieshushijian, "field 'tv_jieshushijian'", TextView.class);
    target.v_bar = Utils.findRequiredView(source, R.id.v_bar, "field 'v_bar'");
    target.tv_middle = Utils.findRequiredViewAsType(source, R.id.tv_middle, "field 'tv_middle'", TextView.class);
    // One required lookup serves the field and the click handler, and castView then checks that
    // the view is an MVideoShowView.
    view = Utils.findRequiredView(source, R.id.video_view, "field 'video_view' and method 'videoview'");
    target.video_view = Utils.castView(view, R.id.video_view, "field 'video_view'", MVideoShowView.class);
    view2131297109 = view;
    // Debouncing drops a second tap that arrives before the first has been handled, so the player
    // or a submission is not started twice for one quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.videoview();
      }
    });
    // These lookups run after the listener is set; order does not matter because all of them
    // search the same source view.
    target.tv_xiaohao = Utils.findRequiredViewAsType(source, R.id.tv_xiaohao, "field 'tv_xiaohao'", TextView.class);
    target.tv_wodebi = Utils.findRequiredViewAsType(source, R.id.tv_wodebi, "field 'tv_wodebi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ib_back, "method 'back'");
    view2131296526 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_kaishijiequ, "method 'kaishijiequ'");
    view2131296380 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.kaishijiequ();
      }
    });
  }

  @Override
  public void unbind() {
    SpjqActivity target = this.target;
    // A second unbind throws instead of passing quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_kaishishijian = null;
    target.tv_jieshushijian = null;
    target.v_bar = null;
    target.tv_middle = null;
    target.video_view = null;
    target.tv_xiaohao = null;
    target.tv_wodebi = null;

    // Detaching each listener drops its reference to the activity before the stored view is
    // released.
    view2131297109.setOnClickListener(null);
    view2131297109 = null;
    view2131296526.setOnClickListener(null);
    view2131296526 = null;
    view2131296380.setOnClickListener(null);
    view2131296380 = null;
  }
}
