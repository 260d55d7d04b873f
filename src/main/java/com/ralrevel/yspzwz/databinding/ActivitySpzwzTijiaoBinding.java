/*
 * Binds the activity_spzwz_tijiao layout, which holds two buttons, an MVideoShowView and an
 * embedded sub-layout with its own binding. inflate builds the tree and passes its root to bind.
 * bind checks the children in order, binds the ic_bottom container through LayoutBiBinding.bind,
 * and only then builds the immutable holder.
 */
package com.ralrevel.yspzwz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrevel.yspzwz.R;
import com.ralrevel.yspzwz.view.MVideoShowView;

public final class ActivitySpzwzTijiaoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btKaishizhuanhuan;

  @NonNull
  public final Button btXuanzewenjian;

  /**
   * A nested binding, not a View; the included layout's views are reached through it.
   */
  @NonNull
  public final LayoutBiBinding icBottom;

  @NonNull
  public final MVideoShowView videoView;

  private ActivitySpzwzTijiaoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btKaishizhuanhuan, @NonNull Button btXuanzewenjian,
      @NonNull LayoutBiBinding icBottom, @NonNull MVideoShowView videoView) {
    this.rootView = rootView;
    this.btKaishizhuanhuan = btKaishizhuanhuan;
    this.btXuanzewenjian = btXuanzewenjian;
    this.icBottom = icBottom;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpzwzTijiaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpzwzTijiaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so it returns the layout root for bind; the parent only
    // provides layout params.
    View root = inflater.inflate(R.layout.activity_spzwz_tijiao, parent, false);
    // attachToParent true requires a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpzwzTijiaoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bt_kaishizhuanhuan;
      Button btKaishizhuanhuan = ViewBindings.findChildViewById(rootView, id);
      if (btKaishizhuanhuan == null) {
        break missingId;
      }

      id = R.id.bt_xuanzewenjian;
      Button btXuanzewenjian = ViewBindings.findChildViewById(rootView, id);
      if (btXuanzewenjian == null) {
        break missingId;
      }

      id = R.id.ic_bottom;
      // Found as a plain View, since only the nested bind uses it.
      View icBottom = ViewBindings.findChildViewById(rootView, id);
      if (icBottom == null) {
        break missingId;
      }
      // Called before video_view is looked up, so an exception from it would escape before a
      // missing video_view could be reported.
      LayoutBiBinding binding_icBottom = LayoutBiBinding.bind(icBottom);

      id = R.id.video_view;
      MVideoShowView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ActivitySpzwzTijiaoBinding((ConstraintLayout) rootView, btKaishizhuanhuan,
          btXuanzewenjian, binding_icBottom, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
