/*
 * Butter Knife binding for SetActivity. The constructor looks up the three annotated view fields
 * by id, then gives each of the seven clickable views a debouncing listener that calls the
 * matching handler on the activity. Each clicked view is kept in a field so that unbind can later
 * detach its listener. unbind clears the activity's fields and those listeners, and may run only
 * once.
 */
package com.ralrevel.yspzwz.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrevel.yspzwz.R;

public class SetActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as already cleared.
   */
  private SetActivity target;

  /**
   * Each of these fields is named after the numeric resource id of a clickable view, and keeps
   * that view so unbind can remove its listener.
   */
  private View view2131296526;

  private View view2131296806;

  private View view2131296802;

  private View view2131296999;

  private View view2131297093;

  private View view2131296805;

  private View view2131296813;

  /**
   * With only the activity given, the window's decor view is the root searched, so any id in the
   * activity's content can be found.
   */
  public SetActivity_ViewBinding(SetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SetActivity_ViewBinding(final SetActivity target, View source) {
    this.target = target;

    View view;
    // Butter Knife's findRequiredView throws with the quoted field description when the id is not
    // in the layout, so a missing view fails here at bind time.
    target.v_bar = Utils.findRequiredView(source, R.id.v_bar, "field 'v_bar'");
    target.tv_middle = Utils.findRequiredViewAsType(source, R.id.tv_middle, "field 'tv_middle'", TextView.class);
    target.tv_huancundaxiao = Utils.findRequiredViewAsType(source, R.id.tv_huancundaxiao, "field 'tv_huancundaxiao'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ib_back, "method 'back'");
    view2131296526 = view;
    // The debouncing listener drops a second tap that arrives before the first has been handled,
    // so a handler such as back does not run twice for one quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_gerenxinxishoujiqingdan, "method 'gerenxinxishoujiqingdan'");
    view2131296806 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gerenxinxishoujiqingdan();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_disanfangxinxigongxiangqingdan, "method 'disanfangxinxishoujiqingdan'");
    view2131296802 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.disanfangxinxishoujiqingdan();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_exit, "method 'exit'");
    view2131296999 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.exit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zhuxiao, "method 'zhuxiao'");
    view2131297093 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.zhuxiao();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_fuzhiyonghu, "method 'fuzhiid'");
    view2131296805 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fuzhiid();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_qingchuhuancun, "method 'qingchuhuancun'");
    view2131296813 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.qingchuhuancun();
      }
    });
  }

  @Override
  public void unbind() {
    SetActivity target = this.target;
    // A second unbind throws instead of passing quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.v_bar = null;
    target.tv_middle = null;
    target.tv_huancundaxiao = null;

    // Removing each listener drops the anonymous listener's reference to the activity, and the
    // stored view is then released.
    view2131296526.setOnClickListener(null);
    view2131296526 = null;
    view2131296806.setOnClickListener(null);
    view2131296806 = null;
    view2131296802.setOnClickListener(null);
    view2131296802 = null;
    view2131296999.setOnClickListener(null);
    view2131296999 = null;
    view2131297093.setOnClickListener(null);
    view2131297093 = null;
    view2131296805.setOnClickListener(null);
    view2131296805 = null;
    view2131296813.setOnClickListener(null);
    view2131296813 = null;
  }
}
