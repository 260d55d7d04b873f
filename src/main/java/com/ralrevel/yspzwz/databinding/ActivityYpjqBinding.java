/*
 * Binds the activity_ypjq layout, exposing an MAudioPlayer, one Button and two TextViews as public
 * final fields. The inflate overloads inflate the layout without attaching it, attach it if asked,
 * and pass the root to bind. bind checks au_player, bt_kaishijiequ, tv_jieshushijian and
 * tv_kaishishijian in that order. It builds the object only when all four are found, and otherwise
 * throws naming the first one missing.
 */
package com.ralrevel.yspzwz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrevel.yspzwz.R;
import com.ralrevel.yspzwz.view.MAudioPlayer;

public final class ActivityYpjqBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MAudioPlayer auPlayer;

  @NonNull
  public final Button btKaishijiequ;

  @NonNull
  public final TextView tvJieshushijian;

  @NonNull
  public final TextView tvKaishishijian;

  /**
   * Private; only bind calls it, with views already checked as not null.
   */
  private ActivityYpjqBinding(@NonNull ConstraintLayout rootView, @NonNull MAudioPlayer auPlayer,
      @NonNull Button btKaishijiequ, @NonNull TextView tvJieshushijian,
      @NonNull TextView tvKaishishijian) {
    this.rootView = rootView;
    this.auPlayer = auPlayer;
    this.btKaishijiequ = btKaishijiequ;
    this.tvJieshushijian = tvJieshushijian;
    this.tvKaishishijian = tvKaishishijian;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYpjqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYpjqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind receives the layout root; parent supplies layout parameters
    // and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ypjq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYpjqBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The check order here, and not the field order, sets which id is reported when more than
      // one view is absent.
      id = R.id.au_player;
      MAudioPlayer auPlayer = ViewBindings.findChildViewById(rootView, id);
      if (auPlayer == null) {
        break missingId;
      }

      id = R.id.bt_kaishijiequ;
      Button btKaishijiequ = ViewBindings.findChildViewById(rootView, id);
      if (btKaishijiequ == null) {
        break missingId;
      }

      id = R.id.tv_jieshushijian;
      TextView tvJieshushijian = ViewBindings.findChildViewById(rootView, id);
      if (tvJieshushijian == null) {
        break missingId;
      }

      id = R.id.tv_kaishishijian;
      TextView tvKaishishijian = ViewBindings.findChildViewById(rootView, id);
      if (tvKaishishijian == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new ActivityYpjqBinding((ConstraintLayout) rootView, auPlayer, btKaishijiequ,
          tvJieshushijian, tvKaishishijian);
    }
    // If only the two TextViews are missing, id holds tv_jieshushijian, because that lookup comes
    // first, and the message ends in id/tv_jieshushijian.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
