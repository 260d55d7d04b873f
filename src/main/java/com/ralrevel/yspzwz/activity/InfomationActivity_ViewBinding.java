/*
 * Connects InfomationActivity's six view fields and four click handlers to the layout, and removes
 * both on unbind. Required lookups throw if an id is missing from the source view. Each click goes
 * through a DebouncingOnClickListener, which drops a click that arrives right after another. The
 * four clickable views are kept in fields so unbind can detach their listeners. The back button is
 * wired by the activity itself in initListener.
 */
package com.ralrevel.yspzwz.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrevel.yspzwz.R;

public class InfomationActivity_ViewBinding implements Unbinder {
  private InfomationActivity target;

  private View tvAddView;

  private View tvFaqiliaotianView;

  private View tvYonghuxieyiView;

  private View tvYinsizhengceView;

  public InfomationActivity_ViewBinding(InfomationActivity target) {
    // Without an explicit root, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public InfomationActivity_ViewBinding(final InfomationActivity target, View source) {
    this.target = target;

    View view;
    target.tv_middle = Utils.findRequiredViewAsType(source, R.id.tv_middle, "field 'tv_middle'", TextView.class);
    target.ib_back = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'ib_back'", ImageButton.class);
    target.v_bar = Utils.findRequiredView(source, R.id.v_bar, "field 'v_bar'");
    target.iv_qun = Utils.findRequiredViewAsType(source, R.id.iv_qun, "field 'iv_qun'", ImageView.class);
    // tv_add is both a field and a click target, so the view is found once, cast for the field and
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tv_add' and method 'addQQGroup'");
    target.tv_add = Utils.castView(view, R.id.tv_add, "field 'tv_add'", TextView.class);
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addQQGroup();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_faqiliaotian, "field 'tv_faqiliaotian' and method 'faqiliaotian'");
    target.tv_faqiliaotian = Utils.castView(view, R.id.tv_faqiliaotian, "field 'tv_faqiliaotian'", TextView.class);
    tvFaqiliaotianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.faqiliaotian();
      }
    });
    // tv_yonghuxieyi and tv_yinsizhengce have no field in the activity; they are bound only for
    // their click handlers.
    view = Utils.findRequiredView(source, R.id.tv_yonghuxieyi, "method 'yonghuxieyi'");
    tvYonghuxieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.yonghuxieyi();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yinsizhengce, "method 'yinsizhengce'");
    tvYinsizhengceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.yinsizhengce();
      }
    });
  }

  @Override
  public void unbind() {
    InfomationActivity target = this.target;
    // Bindings can be cleared once; a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_middle = null;
    target.ib_back = null;
    target.v_bar = null;
    target.iv_qun = null;
    target.tv_add = null;
    target.tv_faqiliaotian = null;

    // Removing the listeners stops these views from holding the activity through the anonymous
    // listeners after unbind.
    tvAddView.setOnClickListener(null);
    tvAddView = null;
    tvFaqiliaotianView.setOnClickListener(null);
    tvFaqiliaotianView = null;
    tvYonghuxieyiView.setOnClickListener(null);
    tvYonghuxieyiView = null;
    tvYinsizhengceView.setOnClickListener(null);
    tvYinsizhengceView = null;
  }
}
