/*
 * Binds the link-conversion layout to typed fields. inflate builds R.layout.activity_lianjie_zwz
 * and passes it to bind, which finds two buttons, an edit field, two text views, an included
 * sub-layout and a custom video view by id. The included sub-layout is wrapped in its own
 * LayoutBiBinding and exposed as icBottom. The first id not found stops the lookups, and bind
 * throws NullPointerException naming it.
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
import com.ralrevel.yspzwz.view.MVideoShowView;

public final class ActivityLianjieZwzBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btJiexidizhi;

  @NonNull
  public final Button btKaishizhuanhuan;

  @NonNull
  public final EditText etNeirong;

  /**
   * Typed as TextView, so only TextView methods are available on it through this binding.
   */
  @NonNull
  public final TextView etZhantie;

  /**
   * A nested binding rather than a raw view; the included layout's children are reached through
   * it.
   */
  @NonNull
  public final LayoutBiBinding icBottom;

  @NonNull
  public final TextView tvQingkong;

  @NonNull
  public final MVideoShowView videoView;

  private ActivityLianjieZwzBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btJiexidizhi, @NonNull Button btKaishizhuanhuan, @NonNull EditText etNeirong,
      @NonNull TextView etZhantie, @NonNull LayoutBiBinding icBottom, @NonNull TextView tvQingkong,
      @NonNull MVideoShowView videoView) {
    this.rootView = rootView;
    this.btJiexidizhi = btJiexidizhi;
    this.btKaishizhuanhuan = btKaishizhuanhuan;
    this.etNeirong = etNeirong;
    this.etZhantie = etZhantie;
    this.icBottom = icBottom;
    this.tvQingkong = tvQingkong;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLianjieZwzBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLianjieZwzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is forced to false so the call returns this layout's root, which bind needs to
    // search.
    View root = inflater.inflate(R.layout.activity_lianjie_zwz, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLianjieZwzBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it below.
    int id;
    missingId: {
      id = R.id.bt_jiexidizhi;
      Button btJiexidizhi = ViewBindings.findChildViewById(rootView, id);
      if (btJiexidizhi == null) {
        break missingId;
      }

      id = R.id.bt_kaishizhuanhuan;
      Button btKaishizhuanhuan = ViewBindings.findChildViewById(rootView, id);
      if (btKaishizhuanhuan == null) {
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
      // The included layout is looked up as a plain View because its type is that layout's root,
      // and LayoutBiBinding wraps it.
      View icBottom = ViewBindings.findChildViewById(rootView, id);
      if (icBottom == null) {
        break missingId;
      }
      // Runs before tv_qingkong and video_view are looked up, so any exception thrown by
      // LayoutBiBinding.bind surfaces before those two ids are checked.
      LayoutBiBinding binding_icBottom = LayoutBiBinding.bind(icBottom);

      id = R.id.tv_qingkong;
      TextView tvQingkong = ViewBindings.findChildViewById(rootView, id);
      if (tvQingkong == null) {
        break missingId;
      }

      id = R.id.video_view;
      // findChildViewById is generic, so the cast to MVideoShowView happens on assignment, and a
      // view of another class under video_view throws ClassCastException.
      MVideoShowView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ActivityLianjieZwzBinding((ConstraintLayout) rootView, btJiexidizhi,
          btKaishizhuanhuan, etNeirong, etZhantie, binding_icBottom, tvQingkong, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
