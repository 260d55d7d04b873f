/*
 * Connects SpqsyActivity to its layout. Five fields are looked up by id and assigned onto the
 * activity. Four other views get debouncing click listeners that call qingkong, zhantie,
 * kaishijiexi and back. The one-argument constructor searches the window's decor view. unbind
 * nulls the assigned fields and detaches every stored listener, and it may run only once.
 */
package com.ralrevel.yspzwz.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrevel.yspzwz.R;

public class SpqsyActivity_ViewBinding implements Unbinder {
  private SpqsyActivity target;

  /**
   * The clickable views are kept here, not on the activity, so unbind can remove their listeners.
   */
  private View qingkongView;

  private View zhantieView;

  private View kaishijiexiView;

  private View backView;

  public SpqsyActivity_ViewBinding(SpqsyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SpqsyActivity_ViewBinding(final SpqsyActivity target, View source) {
    this.target = target;

    View view;
    // v_bar is taken as a plain View with no type check, while the next four fields are cast to
    // TextView or EditText. A view of another type under those ids causes a failure.
    target.v_bar = Utils.findRequiredView(source, R.id.v_bar, "field 'v_bar'");
    target.tv_middle = Utils.findRequiredViewAsType(source, R.id.tv_middle, "field 'tv_middle'", TextView.class);
    target.et_neirong = Utils.findRequiredViewAsType(source, R.id.et_neirong, "field 'et_neirong'", EditText.class);
    target.tv_wodebi = Utils.findRequiredViewAsType(source, R.id.tv_wodebi, "field 'tv_wodebi'", TextView.class);
    target.tv_xiaohao = Utils.findRequiredViewAsType(source, R.id.tv_xiaohao, "field 'tv_xiaohao'", TextView.class);
    // These four views are required only for their click handlers. Reusing the local variable
    // means each listener is attached before the next lookup replaces it.
    view = Utils.findRequiredView(source, R.id.tv_qingkong, "method 'qingkong'");
    qingkongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.qingkong();
      }
    });
    view = Utils.findRequiredView(source, R.id.et_zhantie, "method 'zhantie'");
    zhantieView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.zhantie();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_kaishijiexi, "method 'kaishijiexi'");
    kaishijiexiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.kaishijiexi();
      }
    });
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
    SpqsyActivity target = this.target;
    // The null check on target is what makes a repeated unbind throw instead of clearing
    // already-null references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.v_bar = null;
    target.tv_middle = null;
    target.et_neirong = null;
    target.tv_wodebi = null;
    target.tv_xiaohao = null;

    // Detaching each listener stops its anonymous class, which holds the activity, from reaching
    // it after unbinding.
    qingkongView.setOnClickListener(null);
    qingkongView = null;
    zhantieView.setOnClickListener(null);
    zhantieView = null;
    kaishijiexiView.setOnClickListener(null);
    kaishijiexiView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
