/*
 * Connects a LianjieZwzActivity to its layout through ButterKnife: the constructor looks up each
 * required view by id, stores it in the activity's fields and attaches click listeners that call
 * the activity's handler methods. The clickable views are kept in this object's fields so that
 * unbind can detach their listeners later. unbind clears all of it and may run only once per
 * binding.
 */
package com.ralrevel.yspzwz.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrevel.yspzwz.R;
import com.ralrevel.yspzwz.view.MVideoShowView;

public class LianjieZwzActivity_ViewBinding implements Unbinder {
  private LianjieZwzActivity target;

  private View jiexidizhiClick;

  private View kaishizhuanhuanClick;

  private View videoViewClick;

  private View backClick;

  private View zhantieClick;

  private View qingkongClick;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set
   * or the required lookups fail.
   */
  public LianjieZwzActivity_ViewBinding(LianjieZwzActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  public LianjieZwzActivity_ViewBinding(final LianjieZwzActivity target, View source) {
    this.target = target;

    // One local is reused for every clickable view. findRequiredView throws if the id is absent,
    // and the description string becomes part of that error message.
    View view;
    target.v_bar = Utils.findRequiredView(source, R.id.v_bar, "field 'v_bar'");
    target.tv_middle = Utils.findRequiredViewAsType(source, R.id.tv_middle, "field 'tv_middle'", TextView.class);
    target.et_neirong = Utils.findRequiredViewAsType(source, R.id.et_neirong, "field 'et_neirong'", EditText.class);
    // The same view is both stored as a typed field (castView checks it is a Button) and used as
    // the click target for jiexidizhi.
    view = Utils.findRequiredView(source, R.id.bt_jiexidizhi, "field 'bt_jiexidizhi' and method 'jiexidizhi'");
    target.bt_jiexidizhi = Utils.castView(view, R.id.bt_jiexidizhi, "field 'bt_jiexidizhi'", Button.class);
    jiexidizhiClick = view;
    // DebouncingOnClickListener skips a click that comes right after one it has just handled, so a
    // quick double tap runs jiexidizhi once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jiexidizhi();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_kaishizhuanhuan, "field 'bt_kaishizhuanhuan' and method 'tiqu'");
    target.bt_kaishizhuanhuan = Utils.castView(view, R.id.bt_kaishizhuanhuan, "field 'bt_kaishizhuanhuan'", Button.class);
    kaishizhuanhuanClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tiqu();
      }
    });
    target.tv_wodebi = Utils.findRequiredViewAsType(source, R.id.tv_wodebi, "field 'tv_wodebi'", TextView.class);
    target.tv_xiaohao = Utils.findRequiredViewAsType(source, R.id.tv_xiaohao, "field 'tv_xiaohao'", TextView.class);
    view = Utils.findRequiredView(source, R.id.video_view, "field 'video_view' and method 'videoview'");
    target.video_view = Utils.castView(view, R.id.video_view, "field 'video_view'", MVideoShowView.class);
    videoViewClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.videoview();
      }
    });
    // ib_back, et_zhantie and tv_qingkong are bound only for clicks and have no matching field on
    // the activity.
    view = Utils.findRequiredView(source, R.id.ib_back, "method 'back'");
    backClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.et_zhantie, "method 'zhantie'");
    zhantieClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.zhantie();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qingkong, "method 'qingkong'");
    qingkongClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.qingkong();
      }
    });
  }

  @Override
  public void unbind() {
    // The field is copied and then set to null first, so a second unbind throws instead of
    // clearing everything again.
    LianjieZwzActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the view fields means the activity no longer holds views after unbind.
    target.v_bar = null;
    target.tv_middle = null;
    target.et_neirong = null;
    target.bt_jiexidizhi = null;
    target.bt_kaishizhuanhuan = null;
    target.tv_wodebi = null;
    target.tv_xiaohao = null;
    target.video_view = null;

    // Each listener captures target, so it is removed before the view reference is dropped.
    jiexidizhiClick.setOnClickListener(null);
    jiexidizhiClick = null;
    kaishizhuanhuanClick.setOnClickListener(null);
    kaishizhuanhuanClick = null;
    videoViewClick.setOnClickListener(null);
    videoViewClick = null;
    backClick.setOnClickListener(null);
    backClick = null;
    zhantieClick.setOnClickListener(null);
    zhantieClick = null;
    qingkongClick.setOnClickListener(null);
    qingkongClick = null;
  }
}
