/*
 * Connects LoginActivity's layout to its fields and click methods, and undoes that link on unbind.
 * The constructor looks up each view by id, assigns the seven annotated fields, and gives eight
 * views debouncing listeners that call the matching activity method. Those eight views are kept
 * here because unbind must detach their listeners. unbind clears the target first, so a second
 * call throws instead of touching references that were already nulled.
 */
package com.ralrevel.yspzwz.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrevel.yspzwz.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards marks the binding as cleared.
   */
  private LoginActivity target;

  private View sendCodeView;

  private View yinsixieyiView;

  private View yonghuxieyiView;

  private View closeView;

  private View nameView;

  private View wxLoginView;

  private View loginView;

  private View qqLoginView;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set when
   * this runs.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent and names the field in its message, so a
    // layout that drops an id fails at bind time rather than later.
    target.v_bar = Utils.findRequiredView(source, R.id.v_bar, "field 'v_bar'");
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
    // tv_sendcode is both a field and a click target, so one lookup serves both: castView checks
    // that it is a TextView, and the same view then receives the listener.
    view = Utils.findRequiredView(source, R.id.tv_sendcode, "field 'tv_sendcode' and method 'sendCode'");
    target.tv_sendcode = Utils.castView(view, R.id.tv_sendcode, "field 'tv_sendcode'", TextView.class);
    sendCodeView = view;
    // DebouncingOnClickListener ignores further clicks from any such listener until its re-enable
    // has been posted back on the main thread, so a double tap within one frame makes a single
    // sendCode call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sendCode();
      }
    });
    target.cb_xieyi = Utils.findRequiredViewAsType(source, R.id.cb_xieyi, "field 'cb_xieyi'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_yinsixieyi, "field 'tv_yinsixieyi' and method 'yinsixieyi'");
    target.tv_yinsixieyi = Utils.castView(view, R.id.tv_yinsixieyi, "field 'tv_yinsixieyi'", TextView.class);
    yinsixieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.yinsixieyi();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yonghuxieyi, "field 'tv_yonghuxieyi' and method 'yonghuxieyi'");
    target.tv_yonghuxieyi = Utils.castView(view, R.id.tv_yonghuxieyi, "field 'tv_yonghuxieyi'", TextView.class);
    yonghuxieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.yonghuxieyi();
      }
    });
    // The close, title, WeChat, login and QQ views have click methods but no fields, so they are
    // kept only so that unbind can detach them.
    view = Utils.findRequiredView(source, R.id.ib_close, "method 'exit'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.exit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_name, "method 'testlogin'");
    nameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.testlogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wxlogin, "method 'wxlogin'");
    wxLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.wxlogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "method 'login'");
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.login();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_qqlogin, "method 'qqlogin'");
    qqLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.qqlogin();
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // Reading and clearing target before anything else is what makes a repeated unbind fail at
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.v_bar = null;
    target.et_phone = null;
    target.et_code = null;
    target.tv_sendcode = null;
    target.cb_xieyi = null;
    target.tv_yinsixieyi = null;
    target.tv_yonghuxieyi = null;

    // Each listener is removed before its reference is dropped, so the views no longer call into
    // the activity after unbinding.
    sendCodeView.setOnClickListener(null);
    sendCodeView = null;
    yinsixieyiView.setOnClickListener(null);
    yinsixieyiView = null;
    yonghuxieyiView.setOnClickListener(null);
    yonghuxieyiView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    nameView.setOnClickListener(null);
    nameView = null;
    wxLoginView.setOnClickListener(null);
    wxLoginView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    qqLoginView.setOnClickListener(null);
    qqLoginView = null;
  }
}
