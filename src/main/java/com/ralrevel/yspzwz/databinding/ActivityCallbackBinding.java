/*
 * Binds the callback layout to typed fields. inflate builds R.layout.activity_callback and passes
 * the root to bind, which finds the confirm button and the text field by id. If either is absent,
 * bind throws NullPointerException naming that id; otherwise it wraps both views with the root.
 * The fields are final and are filled once, so each binding serves a single inflated tree.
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

public final class ActivityCallbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btQueren;

  @NonNull
  public final EditText etCallback;

  private ActivityCallbackBinding(@NonNull ConstraintLayout rootView, @NonNull Button btQueren,
      @NonNull EditText etCallback) {
    this.rootView = rootView;
    this.btQueren = btQueren;
    this.etCallback = etCallback;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCallbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent and no attach, so the caller must add getRoot() to a container
    // or set it as content itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is forced to false here, so inflate returns the layout's own root, which is what bind
    // expects to search.
    View root = inflater.inflate(R.layout.activity_callback, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCallbackBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it below.
    int id;
    missingId: {
      // bt_queren is checked first, so when both views are absent the error names bt_queren and
      // never reaches et_callback.
      id = R.id.bt_queren;
      Button btQueren = ViewBindings.findChildViewById(rootView, id);
      if (btQueren == null) {
        break missingId;
      }

      id = R.id.et_callback;
      EditText etCallback = ViewBindings.findChildViewById(rootView, id);
      if (etCallback == null) {
        break missingId;
      }

      // Casting to ConstraintLayout makes a layout with any other root type fail with
      // ClassCastException.
      return new ActivityCallbackBinding((ConstraintLayout) rootView, btQueren, etCallback);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
