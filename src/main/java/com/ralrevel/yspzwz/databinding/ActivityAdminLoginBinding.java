/*
 * Binds the admin login layout to typed fields. inflate builds the view tree from
 * R.layout.activity_admin_login and hands it to bind, which finds the login button and the two
 * text fields by id and wraps them together with the root. Every field is final, so one binding
 * stays tied to one view tree. A layout missing any of the three ids fails at once with
 * NullPointerException naming that id, so a partial binding is never returned.
 */
package com.ralrevel.yspzwz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrevel.yspzwz.R;

public final class ActivityAdminLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btLogin;

  @NonNull
  public final EditText etAdmin;

  @NonNull
  public final EditText etPasswrod;

  private ActivityAdminLoginBinding(@NonNull ConstraintLayout rootView, @NonNull Button btLogin,
      @NonNull EditText etAdmin, @NonNull EditText etPasswrod) {
    this.rootView = rootView;
    this.btLogin = btLogin;
    this.etAdmin = etAdmin;
    this.etPasswrod = etPasswrod;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdminLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the new tree is left detached and gets no layout params
    // from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdminLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand: inflating with attach
    // set to true would return the parent instead of the layout root, and bind would then search
    // the wrong view.
    View root = inflater.inflate(R.layout.activity_admin_login, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdminLoginBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it below.
    int id;
    missingId: {
      // The lookup order decides which id is reported: if bt_login and et_admin are both missing,
      // only bt_login is named.
      id = R.id.bt_login;
      Button btLogin = ViewBindings.findChildViewById(rootView, id);
      if (btLogin == null) {
        break missingId;
      }

      id = R.id.et_admin;
      EditText etAdmin = ViewBindings.findChildViewById(rootView, id);
      if (etAdmin == null) {
        break missingId;
      }

      id = R.id.et_passwrod;
      EditText etPasswrod = ViewBindings.findChildViewById(rootView, id);
      if (etPasswrod == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityAdminLoginBinding((ConstraintLayout) rootView, btLogin, etAdmin,
          etPasswrod);
    }
    // getResourceName returns the package:type/entry form, for example
    // com.ralrevel.yspzwz:id/et_admin, which goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
