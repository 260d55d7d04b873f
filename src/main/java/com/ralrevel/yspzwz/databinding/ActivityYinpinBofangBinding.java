/*
 * Binds the activity_yinpin_bofang layout, exposing its MAudioPlayer as auPlayer beside the
 * ConstraintLayout root. The inflate overloads inflate the layout and hand the root to bind. bind
 * searches for au_player and either returns the binding or throws a NullPointerException that
 * names that id.
 */
package com.ralrevel.yspzwz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrevel.yspzwz.R;
import com.ralrevel.yspzwz.view.MAudioPlayer;

public final class ActivityYinpinBofangBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by the id au_player; the binding is never built without it.
   */
  @NonNull
  public final MAudioPlayer auPlayer;

  private ActivityYinpinBofangBinding(@NonNull ConstraintLayout rootView,
      @NonNull MAudioPlayer auPlayer) {
    this.rootView = rootView;
    this.auPlayer = auPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYinpinBofangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYinpinBofangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot false so that the returned view is the layout root, and attaches it
    // afterwards if asked; that step needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_yinpin_bofang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYinpinBofangBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // This is the only required view, so it is the only id that can appear in the failure
      // message.
      id = R.id.au_player;
      MAudioPlayer auPlayer = ViewBindings.findChildViewById(rootView, id);
      if (auPlayer == null) {
        break missingId;
      }

      return new ActivityYinpinBofangBinding((ConstraintLayout) rootView, auPlayer);
    }
    // Reached only when au_player is absent; the message carries the full resource name ending in
    // id/au_player.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
