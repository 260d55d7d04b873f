/*
 * Binds the fourteen child views of the activity_login layout to typed final fields and exposes
 * the layout's ConstraintLayout root through getRoot. Control always flows from an inflate
 * overload into bind, and a caller that already holds an inflated root can call bind directly.
 * bind checks each required id in turn and constructs the holder only when none is missing. If one
 * is missing it stops at the first gap and throws a NullPointerException carrying that view's
 * resource name, so a caller never receives a holder with a null field.
 */
package com.ralrevel.yspzwz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrevel.yspzwz.R;

/**
 * Immutable after construction: every field is assigned exactly once, in the private constructor
 * that bind calls.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbXieyi;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RelativeLayout rlCode;

  @NonNull
  public final RelativeLayout rlQqlogin;

  @NonNull
  public final RelativeLayout rlWxlogin;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSendcode;

  @NonNull
  public final TextView tvYinsixieyi;

  @NonNull
  public final TextView tvYonghuxieyi;

  @NonNull
  public final View vBar;

  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbXieyi,
      @NonNull EditText etCode, @NonNull EditText etPhone, @NonNull ImageButton ibClose,
      @NonNull LinearLayout llTitle, @NonNull RelativeLayout rlCode,
      @NonNull RelativeLayout rlQqlogin, @NonNull RelativeLayout rlWxlogin,
      @NonNull TextView tvLogin, @NonNull TextView tvName, @NonNull TextView tvSendcode,
      @NonNull TextView tvYinsixieyi, @NonNull TextView tvYonghuxieyi, @NonNull View vBar) {
    // rootView stays private and is reachable only through getRoot, while the child views are
    // public for direct use.
    this.rootView = rootView;
    this.cbXieyi = cbXieyi;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.ibClose = ibClose;
    this.llTitle = llTitle;
    this.rlCode = rlCode;
    this.rlQqlogin = rlQqlogin;
    this.rlWxlogin = rlWxlogin;
    this.tvLogin = tvLogin;
    this.tvName = tvName;
    this.tvSendcode = tvSendcode;
    this.tvYinsixieyi = tvYinsixieyi;
    this.tvYonghuxieyi = tvYonghuxieyi;
    this.vBar = vBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form is shorthand for inflate(inflater, null, false): no parent params are
    // applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater never adds the view itself. The explicit
    // addView below is the only attachment path, and it needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so a missing view still throws even though the root may
    // already be inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The lookup order decides which id is reported when several are absent. For example, if both
    // et_code and v_bar are missing, the block breaks at et_code and v_bar is never checked.
    missingId: {
      id = R.id.cb_xieyi;
      // The generic lookup casts to the declared field type. A view with this id but a different
      // class throws ClassCastException instead of the missing-view error.
      CheckBox cbXieyi = ViewBindings.findChildViewById(rootView, id);
      if (cbXieyi == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.ib_close;
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rl_code;
      RelativeLayout rlCode = ViewBindings.findChildViewById(rootView, id);
      if (rlCode == null) {
        break missingId;
      }

      id = R.id.rl_qqlogin;
      RelativeLayout rlQqlogin = ViewBindings.findChildViewById(rootView, id);
      if (rlQqlogin == null) {
        break missingId;
      }

      id = R.id.rl_wxlogin;
      RelativeLayout rlWxlogin = ViewBindings.findChildViewById(rootView, id);
      if (rlWxlogin == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sendcode;
      TextView tvSendcode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendcode == null) {
        break missingId;
      }

      id = R.id.tv_yinsixieyi;
      TextView tvYinsixieyi = ViewBindings.findChildViewById(rootView, id);
      if (tvYinsixieyi == null) {
        break missingId;
      }

      id = R.id.tv_yonghuxieyi;
      TextView tvYonghuxieyi = ViewBindings.findChildViewById(rootView, id);
      if (tvYonghuxieyi == null) {
        break missingId;
      }

      id = R.id.v_bar;
      View vBar = ViewBindings.findChildViewById(rootView, id);
      if (vBar == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null. The cast to ConstraintLayout
      // throws ClassCastException if the layout root has another type.
      return new ActivityLoginBinding((ConstraintLayout) rootView, cbXieyi, etCode, etPhone,
          ibClose, llTitle, rlCode, rlQqlogin, rlWxlogin, tvLogin, tvName, tvSendcode, tvYinsixieyi,
          tvYonghuxieyi, vBar);
    }
    // id holds the last assigned id, which is the one that failed. If only tv_yonghuxieyi is
    // absent, thirteen lookups succeed and the message ends with ":id/tv_yonghuxieyi".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
