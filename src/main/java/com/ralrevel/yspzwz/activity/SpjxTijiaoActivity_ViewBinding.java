/*
 * Binds SpjxTijiaoActivity's views and click handlers through ButterKnife. The constructor looks
 * up each view by id under a root view, stores it in the activity's field, and wires debounced
 * click listeners to xuanzewenjian, kaishizhuanhuan, videoview and back. The clicked views are
 * kept so unbind can detach their listeners. Unbind also nulls the activity's fields and works
 * only once.
 */
package com.ralrevel.yspzwz.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrevel.yspzwz.R;
import com.ralrevel.yspzwz.view.MVideoShowView;

public class SpjxTijiaoActivity_ViewBinding implements Unbinder {
  private SpjxTijiaoActivity target;

  /**
   * Views holding click listeners, kept only so unbind can remove them.
   */
  private View xuanzewenjianView;
  private View kaishizhuanhuanView;
  private View videoViewView;
  private View backView;

  public SpjxTijiaoActivity_ViewBinding(SpjxTijiaoActivity target) {
    // Uses the window's decor view as the root, so each id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public SpjxTijiaoActivity_ViewBinding(final SpjxTijiaoActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is missing from the layout, naming the field in the
    // message.
    target.v_bar = Utils.findRequiredView(source, R.id.v_bar, "field 'v_bar'");
    target.tv_middle = Utils.findRequiredViewAsType(source, R.id.tv_middle, "field 'tv_middle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_xuanzewenjian, "field 'bt_xuanzewenjian' and method 'xuanzewenjian'");
    target.bt_xuanzewenjian = Utils.castView(view, R.id.bt_xuanzewenjian, "field 'bt_xuanzewenjian'", Button.class);
    xuanzewenjianView = view;
    // Debouncing ignores repeat clicks in quick succession, so a double tap calls the handler
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.xuanzewenjian();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_kaishizhuanhuan, "field 'bt_kaishizhuanhuan' and method 'kaishizhuanhuan'");
    target.bt_kaishizhuanhuan = Utils.castView(view, R.id.bt_kaishizhuanhuan, "field 'bt_kaishizhuanhuan'", Button.class);
    kaishizhuanhuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.kaishizhuanhuan();
      }
    });
    view = Utils.findRequiredView(source, R.id.video_view, "field 'video_view' and method 'videoview'");
    target.video_view = Utils.castView(view, R.id.video_view, "field 'video_view'", MVideoShowView.class);
    videoViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.videoview();
      }
    });
    target.tv_xiaohao = Utils.findRequiredViewAsType(source, R.id.tv_xiaohao, "field 'tv_xiaohao'", TextView.class);
    target.tv_wodebi = Utils.findRequiredViewAsType(source, R.id.tv_wodebi, "field 'tv_wodebi'", TextView.class);
    // The back button has no field; only its click handler is bound.
    view = Utils.findRequiredView(source, R.id.ib_back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    SpjxTijiaoActivity target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.v_bar = null;
    target.tv_middle = null;
    target.bt_xuanzewenjian = null;
    target.bt_kaishizhuanhuan = null;
    target.video_view = null;
    target.tv_xiaohao = null;
    target.tv_wodebi = null;

    // Removing the listeners drops their references to the activity.
    xuanzewenjianView.setOnClickListener(null);
    xuanzewenjianView = null;
    kaishizhuanhuanView.setOnClickListener(null);
    kaishizhuanhuanView = null;
    videoViewView.setOnClickListener(null);
    videoViewView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
