/*
 * Binds the five TextViews of the activity_wode_shichang layout to public final fields. The
 * inflate overloads inflate the layout and pass its root to bind. bind looks up each id in a fixed
 * order and returns a binding only when all five are found. Otherwise it throws a
 * NullPointerException that names the first missing id by its resource name.
 */
package com.ralrevel.yspzwz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrevel.yspzwz.R;

public final class ActivityWodeShichangBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDuihuan;

  @NonNull
  public final TextView tvHuiyuandaoqiri;

  @NonNull
  public final TextView tvHuiyuanshichang;

  @NonNull
  public final TextView tvKeduihuan;

  @NonNull
  public final TextView tvPutongshichang;

  /**
   * Reached only from bind, after every argument has passed a null check.
   */
  private ActivityWodeShichangBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDuihuan, @NonNull TextView tvHuiyuandaoqiri,
      @NonNull TextView tvHuiyuanshichang, @NonNull TextView tvKeduihuan,
      @NonNull TextView tvPutongshichang) {
    this.rootView = rootView;
    this.tvDuihuan = tvDuihuan;
    this.tvHuiyuandaoqiri = tvHuiyuandaoqiri;
    this.tvHuiyuanshichang = tvHuiyuanshichang;
    this.tvKeduihuan = tvKeduihuan;
    this.tvPutongshichang = tvPutongshichang;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWodeShichangBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root is not added to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWodeShichangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so that bind gets the layout root; with attachToParent true, the
    // caller must pass a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_wode_shichang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWodeShichangBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The order of these checks decides which id is reported when several are missing;
      // tv_duihuan is checked first.
      id = R.id.tv_duihuan;
      TextView tvDuihuan = ViewBindings.findChildViewById(rootView, id);
      if (tvDuihuan == null) {
        break missingId;
      }

      id = R.id.tv_huiyuandaoqiri;
      TextView tvHuiyuandaoqiri = ViewBindings.findChildViewById(rootView, id);
      if (tvHuiyuandaoqiri == null) {
        break missingId;
      }

      id = R.id.tv_huiyuanshichang;
      TextView tvHuiyuanshichang = ViewBindings.findChildViewById(rootView, id);
      if (tvHuiyuanshichang == null) {
        break missingId;
      }

      id = R.id.tv_keduihuan;
      TextView tvKeduihuan = ViewBindings.findChildViewById(rootView, id);
      if (tvKeduihuan == null) {
        break missingId;
      }

      id = R.id.tv_putongshichang;
      TextView tvPutongshichang = ViewBindings.findChildViewById(rootView, id);
      if (tvPutongshichang == null) {
        break missingId;
      }

      // Requires the root view to be a ConstraintLayout, or a ClassCastException is thrown.
      return new ActivityWodeShichangBinding((ConstraintLayout) rootView, tvDuihuan,
          tvHuiyuandaoqiri, tvHuiyuanshichang, tvKeduihuan, tvPutongshichang);
    }
    // For a layout that has tv_duihuan and tv_huiyuandaoqiri but lacks tv_huiyuanshichang, id
    // holds tv_huiyuanshichang here and the message ends in id/tv_huiyuanshichang.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
