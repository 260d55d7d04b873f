/*
 * Binds the views of the activity_spzyp layout to typed fields, so callers reach them without
 * looking them up by id. An inflate overload inflates the layout and passes its root to bind; a
 * caller can also pass an already inflated root straight to bind. Both paths end in the private
 * constructor, so an instance exists only when all four views were found. The included section
 * under ic_bottom is wrapped in its own LayoutBiBinding, which that class builds from the included
 * root view.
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

public final class ActivitySpzypBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btKaishizhuanhuan;

  @NonNull
  public final Button btXuanzewenjian;

  /**
   * Holds the binding for the included section, not the raw view, so the children of that section
   * are reached through this nested object.
   */
  @NonNull
  public final LayoutBiBinding icBottom;

  @NonNull
  public final MVideoShowView videoView;

  /**
   * Private, so instances come only from bind, which passes each view after checking that it is
   * not null.
   */
  private ActivitySpzypBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivitySpzypBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpzypBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that bind runs on the layout's own root and not on the
    // parent, while a non-null parent still supplies layout parameters; when attachToParent is
    // true, parent must not be null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_spzyp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpzypBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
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
      View icBottom = ViewBindings.findChildViewById(rootView, id);
      if (icBottom == null) {
        break missingId;
      }
      // The nested binding is built as soon as its root is found, before video_view is checked.
      LayoutBiBinding binding_icBottom = LayoutBiBinding.bind(icBottom);

      id = R.id.video_view;
      MVideoShowView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with a ClassCastException.
      return new ActivitySpzypBinding((ConstraintLayout) rootView, btKaishizhuanhuan,
          btXuanzewenjian, binding_icBottom, videoView);
    }
    // Names only the first view missing in lookup order: if both buttons are absent, the message
    // gives the full resource name ending in id/bt_kaishizhuanhuan.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
