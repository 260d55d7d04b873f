/*
 * Binds the activity_spqsy layout, including an embedded sub-layout that gets its own binding
 * object. inflate builds the tree and passes the root to bind. bind looks up five views plus the
 * container at ic_bottom in a fixed order, hands that container to LayoutBiBinding.bind, and only
 * then constructs the immutable holder. A missing id anywhere stops construction with an
 * exception.
 */
package com.ralrevel.yspzwz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrevel.yspzwz.R;

public final class ActivitySpqsyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btKaishijiexi;

  @NonNull
  public final Button btKaishiqushuiyin;

  @NonNull
  public final EditText etNeirong;

  /**
   * Declared as TextView, so bind accepts any TextView subclass at et_zhantie, EditText included.
   */
  @NonNull
  public final TextView etZhantie;

  /**
   * Holds a nested binding rather than a View; the included layout's views are reached through it.
   */
  @NonNull
  public final LayoutBiBinding icBottom;

  @NonNull
  public final TextView tvQingkong;

  private ActivitySpqsyBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btKaishijiexi, @NonNull Button btKaishiqushuiyin,
      @NonNull EditText etNeirong, @NonNull TextView etZhantie, @NonNull LayoutBiBinding icBottom,
      @NonNull TextView tvQingkong) {
    this.rootView = rootView;
    this.btKaishijiexi = btKaishijiexi;
    this.btKaishiqushuiyin = btKaishiqushuiyin;
    this.etNeirong = etNeirong;
    this.etZhantie = etZhantie;
    this.icBottom = icBottom;
    this.tvQingkong = tvQingkong;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpqsyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpqsyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout root itself, which bind needs; the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_spqsy, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpqsyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bt_kaishijiexi;
      Button btKaishijiexi = ViewBindings.findChildViewById(rootView, id);
      if (btKaishijiexi == null) {
        break missingId;
      }

      id = R.id.bt_kaishiqushuiyin;
      Button btKaishiqushuiyin = ViewBindings.findChildViewById(rootView, id);
      if (btKaishiqushuiyin == null) {
        break missingId;
      }

      id = R.id.et_neirong;
      EditText etNeirong = ViewBindings.findChildViewById(rootView, id);
      if (etNeirong == null) {
        break missingId;
      }

      id = R.id.et_zhantie;
      TextView etZhantie = ViewBindings.findChildViewById(rootView, id);
      if (etZhantie == null) {
        break missingId;
      }

      id = R.id.ic_bottom;
      // Looked up as a plain View because it is only passed on to LayoutBiBinding.bind; a null
      // here is reported as ic_bottom.
      View icBottom = ViewBindings.findChildViewById(rootView, id);
      if (icBottom == null) {
        break missingId;
      }
      // Runs before tv_qingkong is checked, so if the nested bind throws, that exception escapes
      // even when tv_qingkong is also absent.
      LayoutBiBinding binding_icBottom = LayoutBiBinding.bind(icBottom);

      id = R.id.tv_qingkong;
      TextView tvQingkong = ViewBindings.findChildViewById(rootView, id);
      if (tvQingkong == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout and is reached only once all
      // lookups have passed.
      return new ActivitySpqsyBinding((ConstraintLayout) rootView, btKaishijiexi,
          btKaishiqushuiyin, etNeirong, etZhantie, binding_icBottom, tvQingkong);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
