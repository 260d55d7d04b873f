/*
 * Connects the dialog's annotated fields to its views. The two-argument constructor looks up each
 * id under a source view and stores the typed view in the matching field, and unbind sets those
 * fields back to null. ButterKnife.bind(dialog, view) in the dialog reaches the two-argument form,
 * while the one-argument form searches the window's decor view.
 */
package com.ralrevel.yspzwz.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralrevel.yspzwz.R;

public class YunpanwenjianxiangqingDialog_ViewBinding implements Unbinder {
  private YunpanwenjianxiangqingDialog target;

  public YunpanwenjianxiangqingDialog_ViewBinding(YunpanwenjianxiangqingDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public YunpanwenjianxiangqingDialog_ViewBinding(YunpanwenjianxiangqingDialog target,
                                                  View source) {
    this.target = target;

    // Each lookup throws when the id is absent from the source or the view has another type, so
    // the layout must contain all eight ids.
    target.iv_image1 = Utils.findRequiredViewAsType(source, R.id.iv_image1, "field 'iv_image1'", ImageView.class);
    target.iv_image2 = Utils.findRequiredViewAsType(source, R.id.iv_image2, "field 'iv_image2'", ImageView.class);
    target.tv_leixing = Utils.findRequiredViewAsType(source, R.id.tv_leixing, "field 'tv_leixing'", TextView.class);
    target.tv_wenjianmingcheng = Utils.findRequiredViewAsType(source, R.id.tv_wenjianmingcheng, "field 'tv_wenjianmingcheng'", TextView.class);
    target.tv_wenjiandaxiao = Utils.findRequiredViewAsType(source, R.id.tv_wenjiandaxiao, "field 'tv_wenjiandaxiao'", TextView.class);
    target.tv_wenjianshichang = Utils.findRequiredViewAsType(source, R.id.tv_wenjianshichang, "field 'tv_wenjianshichang'", TextView.class);
    target.tv_chuangjianshijian = Utils.findRequiredViewAsType(source, R.id.tv_chuangjianshijian, "field 'tv_chuangjianshijian'", TextView.class);
    target.bt_quxiao = Utils.findRequiredViewAsType(source, R.id.bt_quxiao, "field 'bt_quxiao'", Button.class);
  }

  @Override
  public void unbind() {
    YunpanwenjianxiangqingDialog target = this.target;
    // Clearing target before the fields makes a second unbind call throw here instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_image1 = null;
    target.iv_image2 = null;
    target.tv_leixing = null;
    target.tv_wenjianmingcheng = null;
    target.tv_wenjiandaxiao = null;
    target.tv_wenjianshichang = null;
    target.tv_chuangjianshijian = null;
    target.bt_quxiao = null;
  }
}
