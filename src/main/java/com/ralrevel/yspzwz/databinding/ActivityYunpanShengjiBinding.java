/*
 * Binds the activity_yunpan_shengji layout: a Button, an ImageView, a RecyclerView, three
 * TextViews and a plain View. inflate builds the tree from the resource and passes the root to
 * bind. bind resolves seven ids in a fixed order and builds the binding only if every lookup
 * returns a view. All references are final, so a binding always points at the views it was built
 * with.
 */
package com.ralrevel.yspzwz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrevel.yspzwz.R;

public final class ActivityYunpanShengjiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btKaishishengji;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvKongjian;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvWodebi;

  /**
   * Declared as a plain View, so any view type at v_kongjian satisfies the lookup.
   */
  @NonNull
  public final View vKongjian;

  /**
   * Private, so bind is the only path that constructs it, and bind passes only non-null views.
   */
  private ActivityYunpanShengjiBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btKaishishengji, @NonNull ImageView ivHead, @NonNull RecyclerView rvData,
      @NonNull TextView tvKongjian, @NonNull TextView tvName, @NonNull TextView tvWodebi,
      @NonNull View vKongjian) {
    this.rootView = rootView;
    this.btKaishishengji = btKaishishengji;
    this.ivHead = ivHead;
    this.rvData = rvData;
    this.tvKongjian = tvKongjian;
    this.tvName = tvName;
    this.tvWodebi = tvWodebi;
    this.vKongjian = vKongjian;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYunpanShengjiBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYunpanShengjiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. A given parent only shapes its layout
    // parameters, and attaching happens below when requested.
    View root = inflater.inflate(R.layout.activity_yunpan_shengji, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, which requires parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYunpanShengjiBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out and is reported.
    int id;
    missingId: {
      // Stops at the first missing id. E.g. with iv_head absent, bt_kaishishengji is found, id
      // becomes R.id.iv_head, and rv_data through v_kongjian are never searched.
      id = R.id.bt_kaishishengji;
      Button btKaishishengji = ViewBindings.findChildViewById(rootView, id);
      if (btKaishishengji == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tv_kongjian;
      TextView tvKongjian = ViewBindings.findChildViewById(rootView, id);
      if (tvKongjian == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_wodebi;
      TextView tvWodebi = ViewBindings.findChildViewById(rootView, id);
      if (tvWodebi == null) {
        break missingId;
      }

      id = R.id.v_kongjian;
      View vKongjian = ViewBindings.findChildViewById(rootView, id);
      if (vKongjian == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout.
      return new ActivityYunpanShengjiBinding((ConstraintLayout) rootView, btKaishishengji, ivHead,
          rvData, tvKongjian, tvName, tvWodebi, vKongjian);
    }
    // Only reached by a break, so id holds the missing view's id, turned into its resource name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
