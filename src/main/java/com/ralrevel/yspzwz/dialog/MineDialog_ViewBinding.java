/*
 * Looks up the five TextView fields of a MineDialog in a given view and stores them on the dialog,
 * then clears them again on unbind. Each lookup goes through findRequiredViewAsType, which fails
 * when an id is absent or of another type and names the field in its message.
 */
package com.ralrevel.yspzwz.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralrevel.yspzwz.R;

public class MineDialog_ViewBinding implements Unbinder {
  private MineDialog target;

  public MineDialog_ViewBinding(MineDialog target) {
    // With no view given, it searches the dialog's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MineDialog_ViewBinding(MineDialog target, View source) {
    this.target = target;

    target.tv_login = Utils.findRequiredViewAsType(source, R.id.tv_login, "field 'tv_login'", TextView.class);
    target.tv_guanyu = Utils.findRequiredViewAsType(source, R.id.tv_guanyu, "field 'tv_guanyu'", TextView.class);
    target.tv_quxiao = Utils.findRequiredViewAsType(source, R.id.tv_quxiao, "field 'tv_quxiao'", TextView.class);
    target.tv_version = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tv_version'", TextView.class);
    target.tv_shichang = Utils.findRequiredViewAsType(source, R.id.tv_shichang, "field 'tv_shichang'", TextView.class);
  }

  @Override
  public void unbind() {
    MineDialog target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_login = null;
    target.tv_guanyu = null;
    target.tv_quxiao = null;
    target.tv_version = null;
    target.tv_shichang = null;
  }
}
