/*
 * Connects the views of an inflated layout to a WdFragment. The constructor looks up seven views
 * and stores them in the fragment's fields, then attaches click listeners to ten row views, and
 * each listener forwards a tap to a matching no-argument method on the fragment. It keeps the
 * fragment and each clickable view so that unbind can later detach the listeners and clear the
 * fragment's view fields. The constructor must run once after the layout exists, and unbind at
 * most once after that.
 */
package com.ralrevel.yspzwz.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrevel.yspzwz.R;

public class WdFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null marks that the bindings are cleared, which unbind uses to reject
   * a second call.
   */
  private WdFragment target;

  /**
   * Each clickable view is kept only so unbind can remove its listener; the anonymous listener
   * captures target, so a listener left attached would keep the fragment reachable from the view.
   */
  private View viewShichang;

  private View viewYunpan;

  private View viewYunpanshengji;

  private View viewYijianfankui;

  private View viewHuiyuanchongzhi;

  private View viewBanben;

  private View viewTuichudenglu;

  private View viewYspjq;

  private View viewSet;

  private View viewKefu;

  public WdFragment_ViewBinding(final WdFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class, and the quoted text names the field in that error, so a layout change that
    // drops an id fails here rather than later with a null.
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    // v_bar and v_banbentishi are bound as plain View, so any view type is accepted for these ids.
    target.v_bar = Utils.findRequiredView(source, R.id.v_bar, "field 'v_bar'");
    target.tv_banben = Utils.findRequiredViewAsType(source, R.id.tv_banben, "field 'tv_banben'", TextView.class);
    target.tv_bi = Utils.findRequiredViewAsType(source, R.id.tv_bi, "field 'tv_bi'", TextView.class);
    target.v_banbentishi = Utils.findRequiredView(source, R.id.v_banbentishi, "field 'v_banbentishi'");
    target.tv_yunpankongjian = Utils.findRequiredViewAsType(source, R.id.tv_yunpankongjian, "field 'tv_yunpankongjian'", TextView.class);
    // The same local is reused for every clickable row; the string names the handler method in the
    // error thrown when the id is missing.
    view = Utils.findRequiredView(source, R.id.ll_wodeshichang, "method 'wodeshichang'");
    viewShichang = view;
    // The debouncing listener ignores a click that arrives before it re-enables itself on the main
    // thread, so a fast double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.wodeshichang();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wodeyunpan, "method 'wodeyunpan'");
    viewYunpan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.wodeyunpan();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yunpanshengji, "method 'yunpanshengji'");
    viewYunpanshengji = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.yunpanshengji();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yijianfankui, "method 'yijianfankui'");
    viewYijianfankui = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.yijianfankui();
      }
    });
    // The id ll_zhifu is bound to chongzhi and stored in viewHuiyuanchongzhi, so the field, id and
    // method names differ here; match by id when editing the layout.
    view = Utils.findRequiredView(source, R.id.ll_zhifu, "method 'chongzhi'");
    viewHuiyuanchongzhi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.chongzhi();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_banben, "method 'banben'");
    viewBanben = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.banben();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tuichudenglu, "method 'tuichudenglu'");
    viewTuichudenglu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tuichudenglu();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yspjq, "method 'yspjq'");
    viewYspjq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.yspjq();
      }
    });
    // The id ll_shezhi is stored in viewSet, whose name also differs from the id.
    view = Utils.findRequiredView(source, R.id.ll_shezhi, "method 'shezhi'");
    viewSet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.shezhi();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_kefu, "method 'kefu'");
    viewKefu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.kefu();
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local before the field is cleared so the rest of the method can still reach the
    // fragment.
    WdFragment target = this.target;
    // A second call finds null and throws, instead of dereferencing view fields that were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_head = null;
    target.tv_name = null;
    target.v_bar = null;
    target.tv_banben = null;
    target.tv_bi = null;
    target.v_banbentishi = null;
    target.tv_yunpankongjian = null;

    // Removing the listener before dropping the reference breaks the link from the view back to
    // the fragment; these fields are non-null here because the constructor either set all of them
    // or threw.
    viewShichang.setOnClickListener(null);
    viewShichang = null;
    viewYunpan.setOnClickListener(null);
    viewYunpan = null;
    viewYunpanshengji.setOnClickListener(null);
    viewYunpanshengji = null;
    viewYijianfankui.setOnClickListener(null);
    viewYijianfankui = null;
    viewHuiyuanchongzhi.setOnClickListener(null);
    viewHuiyuanchongzhi = null;
    viewBanben.setOnClickListener(null);
    viewBanben = null;
    viewTuichudenglu.setOnClickListener(null);
    viewTuichudenglu = null;
    viewYspjq.setOnClickListener(null);
    viewYspjq = null;
    viewSet.setOnClickListener(null);
    viewSet = null;
    viewKefu.setOnClickListener(null);
    viewKefu = null;
  }
}
