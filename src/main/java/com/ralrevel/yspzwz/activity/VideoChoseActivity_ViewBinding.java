/*
 * Connects a VideoChoseActivity to its layout. The constructor looks up ten views by id and stores
 * them in the activity's fields. It then finds seven clickable views, keeps each one in a private
 * field and attaches a DebouncingOnClickListener that forwards the tap to the matching activity
 * method. unbind reverses this by nulling the activity's fields and detaching every listener, and
 * it can succeed only once per instance.
 */
package com.ralrevel.yspzwz.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrevel.yspzwz.R;

public class VideoChoseActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind sets this to null, which is how a second
   * unbind call is detected.
   */
  private VideoChoseActivity target;

  /**
   * Kept only so unbind can remove the listener set on this view. The same holds for the six view
   * fields below.
   */
  private View ibBackView;

  private View llWangpanwanjianView;

  private View llQqwenjianView;

  private View llWeixinwenjianView;

  private View llXiangjiorluyinView;

  private View llSearchView;

  private View llNeibucunchuView;

  @UiThread
  public VideoChoseActivity_ViewBinding(VideoChoseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoChoseActivity_ViewBinding(final VideoChoseActivity target, View source) {
    this.target = target;

    // Reused for each clickable view in turn. Its value is copied to a dedicated field before it
    // is overwritten.
    View view;
    target.v_bar = Utils.findRequiredView(source, R.id.v_bar, "field 'v_bar'");
    target.rv_videochose = Utils.findRequiredViewAsType(source, R.id.rv_videochose, "field 'rv_videochose'", RecyclerView.class);
    target.iv_image1 = Utils.findRequiredViewAsType(source, R.id.iv_image1, "field 'iv_image1'", ImageView.class);
    target.tv_text1 = Utils.findRequiredViewAsType(source, R.id.tv_text1, "field 'tv_text1'", TextView.class);
    target.tv_xiangjiorluyinsum = Utils.findRequiredViewAsType(source, R.id.tv_xiangjiorluyinsum, "field 'tv_xiangjiorluyinsum'", TextView.class);
    target.tv_weixinsum = Utils.findRequiredViewAsType(source, R.id.tv_weixinsum, "field 'tv_weixinsum'", TextView.class);
    target.tv_qqsum = Utils.findRequiredViewAsType(source, R.id.tv_qqsum, "field 'tv_qqsum'", TextView.class);
    target.tv_wangpangsum = Utils.findRequiredViewAsType(source, R.id.tv_wangpangsum, "field 'tv_wangpangsum'", TextView.class);
    target.tv_cunchusum = Utils.findRequiredViewAsType(source, R.id.tv_cunchusum, "field 'tv_cunchusum'", TextView.class);
    target.tv_middle = Utils.findRequiredViewAsType(source, R.id.tv_middle, "field 'tv_middle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ib_back, "method 'back'");
    ibBackView = view;
    // The debouncing listener drops a click on any debounced view that arrives before its posted
    // reset runs. A fast double tap therefore calls back() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wangpanwanjian, "method 'wangpanwenjian'");
    llWangpanwanjianView = view;
    // Same pattern as ib_back: the view is kept for unbind and the debounced tap is forwarded to
    // the method named in the lookup description.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.wangpanwenjian();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_qqwenjian, "method 'qqwenjian'");
    llQqwenjianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.qqwenjian();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_weixinwenjian, "method 'weixinwenjian'");
    llWeixinwenjianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.weixinwenjian();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_xiangjiorluyin, "method 'xiangjiorluyin'");
    llXiangjiorluyinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.xiangjiorluyin();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'search'");
    llSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_neibucunchu, "method 'neibucunchu'");
    llNeibucunchuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.neibucunchu();
      }
    });
  }

  /**
   * Clears target before anything else so that a repeat call hits the null check. It then nulls
   * the ten bound fields.
   */
  @Override
  @CallSuper
  public void unbind() {
    VideoChoseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.v_bar = null;
    target.rv_videochose = null;
    target.iv_image1 = null;
    target.tv_text1 = null;
    target.tv_xiangjiorluyinsum = null;
    target.tv_weixinsum = null;
    target.tv_qqsum = null;
    target.tv_wangpangsum = null;
    target.tv_cunchusum = null;
    target.tv_middle = null;

    // Removing each listener drops the anonymous class's reference to the activity, so the views
    // no longer point back to it after unbinding.
    ibBackView.setOnClickListener(null);
    ibBackView = null;
    llWangpanwanjianView.setOnClickListener(null);
    llWangpanwanjianView = null;
    llQqwenjianView.setOnClickListener(null);
    llQqwenjianView = null;
    llWeixinwenjianView.setOnClickListener(null);
    llWeixinwenjianView = null;
    llXiangjiorluyinView.setOnClickListener(null);
    llXiangjiorluyinView = null;
    llSearchView.setOnClickListener(null);
    llSearchView = null;
    llNeibucunchuView.setOnClickListener(null);
    llNeibucunchuView = null;
  }
}
