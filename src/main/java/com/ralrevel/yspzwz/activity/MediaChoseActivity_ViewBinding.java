/*
 * Connects MediaChoseActivity to its layout. The constructor looks up each required view under the
 * given root and writes it into the activity's fields. It also gives every clickable row a
 * debouncing listener that calls one activity method. The clickable views are kept in this object
 * as well, so unbind() can detach their listeners. unbind() clears the activity's fields and these
 * references, and it may run only once; a second call throws IllegalStateException.
 */
package com.ralrevel.yspzwz.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrevel.yspzwz.R;

public class MediaChoseActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind() sets it to null, and that is how a repeated unbind is
   * detected.
   */
  private MediaChoseActivity target;

  /**
   * Kept only so unbind() can remove this view's click listener; the same holds for each view
   * field below.
   */
  private View viewTvBack;

  private View viewLlWangpan;

  private View viewLlQq;

  private View viewLlWenxin;

  private View viewLlXiangji;

  private View viewLlSousuo;

  private View viewLlNeibuchucun;

  public MediaChoseActivity_ViewBinding(MediaChoseActivity target) {
    // With no root given, the whole window decor view is searched, so the activity's content must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MediaChoseActivity_ViewBinding(final MediaChoseActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error naming the quoted field when the id is absent under
    // source.
    target.v_bar = Utils.findRequiredView(source, R.id.v_bar, "field 'v_bar'");
    // The AsType variant also casts the found view to the given class and reports an error naming
    // the field if the view is of another class.
    target.tv_qqsum = Utils.findRequiredViewAsType(source, R.id.tv_qqsum, "field 'tv_qqsum'", TextView.class);
    target.tv_weixinsum = Utils.findRequiredViewAsType(source, R.id.tv_weixinsum, "field 'tv_weixinsum'", TextView.class);
    target.tv_wangpangsum = Utils.findRequiredViewAsType(source, R.id.tv_wangpangsum, "field 'tv_wangpangsum'", TextView.class);
    target.tv_cunchusum = Utils.findRequiredViewAsType(source, R.id.tv_cunchusum, "field 'tv_cunchusum'", TextView.class);
    target.tv_xiangjiorluyinsum = Utils.findRequiredViewAsType(source, R.id.tv_xiangjiorluyinsum, "field 'tv_xiangjiorluyinsum'", TextView.class);
    target.rv_data = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rv_data'", RecyclerView.class);
    target.tv_middle = Utils.findRequiredViewAsType(source, R.id.tv_middle, "field 'tv_middle'", TextView.class);
    target.tv_text1 = Utils.findRequiredViewAsType(source, R.id.tv_text1, "field 'tv_text1'", TextView.class);
    target.iv_image1 = Utils.findRequiredViewAsType(source, R.id.iv_image1, "field 'iv_image1'", ImageView.class);
    // From here each clickable row is looked up, stored for unbind() and given a listener; the
    // quoted text names the activity method it calls.
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'back'");
    viewTvBack = view;
    // The debouncing listener ignores further debounced clicks until a reset posted to the main
    // thread has run, so a quick double tap calls back() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wangpan, "method 'wangpanwenjian'");
    viewLlWangpan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.wangpanwenjian();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_qq, "method 'qqwenjian'");
    viewLlQq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.qqwenjian();
      }
    });
    // The id and the method name differ here: ll_wenxin calls weixinwenjian().
    view = Utils.findRequiredView(source, R.id.ll_wenxin, "method 'weixinwenjian'");
    viewLlWenxin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.weixinwenjian();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_xiangji, "method 'xiangjiorluyin'");
    viewLlXiangji = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.xiangjiorluyin();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sousuo, "method 'search'");
    viewLlSousuo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_neibuchucun, "method 'neibucunchu'");
    viewLlNeibuchucun = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.neibucunchu();
      }
    });
  }

  @Override
  public void unbind() {
    MediaChoseActivity target = this.target;
    // target is nulled right after this check, so any later call fails here instead of touching
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the views once the binding is cleared.
    target.v_bar = null;
    target.tv_qqsum = null;
    target.tv_weixinsum = null;
    target.tv_wangpangsum = null;
    target.tv_cunchusum = null;
    target.tv_xiangjiorluyinsum = null;
    target.rv_data = null;
    target.tv_middle = null;
    target.tv_text1 = null;
    target.iv_image1 = null;

    // Removing each listener breaks the view's link to the anonymous listener, which holds target.
    viewTvBack.setOnClickListener(null);
    viewTvBack = null;
    viewLlWangpan.setOnClickListener(null);
    viewLlWangpan = null;
    viewLlQq.setOnClickListener(null);
    viewLlQq = null;
    viewLlWenxin.setOnClickListener(null);
    viewLlWenxin = null;
    viewLlXiangji.setOnClickListener(null);
    viewLlXiangji = null;
    viewLlSousuo.setOnClickListener(null);
    viewLlSousuo = null;
    viewLlNeibuchucun.setOnClickListener(null);
    viewLlNeibuchucun = null;
  }
}
