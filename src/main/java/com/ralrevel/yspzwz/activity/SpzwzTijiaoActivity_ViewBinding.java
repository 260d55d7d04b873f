/*
 * Binds the views and click handlers of SpzwzTijiaoActivity by id, and removes them again on
 * unbind. The constructor looks up each required view in the given root and writes it into the
 * activity's fields. For the four clickable views it attaches a debouncing listener that calls the
 * matching activity method, and it keeps those views in fields so unbind can detach the listeners.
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

public class SpzwzTijiaoActivity_ViewBinding implements Unbinder {
  private SpzwzTijiaoActivity target;

  private View view916;

  private View view28b;

  private View view612;

  private View view105;

  /**
   * Uses the window's decor view as the root, so every id is searched for across the whole
   * activity layout.
   */
  public SpzwzTijiaoActivity_ViewBinding(SpzwzTijiaoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SpzwzTijiaoActivity_ViewBinding(final SpzwzTijiaoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if an id is missing, so a layout lacking any of these views fails at
    // bind time.
    target.v_bar = Utils.findRequiredView(source, R.id.v_bar, "field 'v_bar'");
    target.tv_middle = Utils.findRequiredViewAsType(source, R.id.tv_middle, "field 'tv_middle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_xuanzewenjian, "field 'bt_xuanzewenjian' and method 'xuanzewenjian'");
    target.bt_xuanzewenjian = Utils.castView(view, R.id.bt_xuanzewenjian, "field 'bt_xuanzewenjian'", Button.class);
    view916 = view;
    // DebouncingOnClickListener drops rapid repeated clicks before calling the activity method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.xuanzewenjian();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_kaishizhuanhuan, "field 'bt_kaishizhuanhuan' and method 'kaishizhuanhuan'");
    target.bt_kaishizhuanhuan = Utils.castView(view, R.id.bt_kaishizhuanhuan, "field 'bt_kaishizhuanhuan'", Button.class);
    view28b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.kaishizhuanhuan();
      }
    });
    view = Utils.findRequiredView(source, R.id.video_view, "field 'video_view' and method 'videoview'");
    target.video_view = Utils.castView(view, R.id.video_view, "field 'video_view'", MVideoShowView.class);
    view612 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.videoview();
      }
    });
    target.tv_wodebi = Utils.findRequiredViewAsType(source, R.id.tv_wodebi, "field 'tv_wodebi'", TextView.class);
    target.tv_xiaohao = Utils.findRequiredViewAsType(source, R.id.tv_xiaohao, "field 'tv_xiaohao'", TextView.class);
    // The back button gets only a click handler and no field.
    view = Utils.findRequiredView(source, R.id.ib_back, "method 'back'");
    view105 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  /**
   * Can run only once: a second call finds target null and throws. It nulls the activity's view
   * fields and detaches each click listener so the views no longer reference the activity.
   */
  @Override
  public void unbind() {
    SpzwzTijiaoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.v_bar = null;
    target.tv_middle = null;
    target.bt_xuanzewenjian = null;
    target.bt_kaishizhuanhuan = null;
    target.video_view = null;
    target.tv_wodebi = null;
    target.tv_xiaohao = null;

    view916.setOnClickListener(null);
    view916 = null;
    view28b.setOnClickListener(null);
    view28b = null;
    view612.setOnClickListener(null);
    view612 = null;
    view105.setOnClickListener(null);
    view105 = null;
  }
}
