/*
 * Binds the dialog_yunpan_caozuo layout. inflate builds the views and bind finds four
 * RelativeLayouts by ID below the root, then stores them with the root. rlDialog is not searched
 * for; it is the root view itself, so rlDialog and getRoot() return the same object. If any child
 * is absent, binding stops with a NullPointerException naming its ID.
 */
package com.ralrevel.yspzwz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrevel.yspzwz.R;

public final class DialogYunpanCaozuoBinding implements ViewBinding {
  /**
   * The same object as rlDialog; both are set from the view passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlChongmingming;

  /**
   * Never null and never missing, because bind assigns it by casting the root instead of
   * searching.
   */
  @NonNull
  public final RelativeLayout rlDialog;

  @NonNull
  public final RelativeLayout rlShanchu;

  @NonNull
  public final RelativeLayout rlXiangqing;

  @NonNull
  public final RelativeLayout rlXiazai;

  private DialogYunpanCaozuoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlChongmingming, @NonNull RelativeLayout rlDialog,
      @NonNull RelativeLayout rlShanchu, @NonNull RelativeLayout rlXiangqing,
      @NonNull RelativeLayout rlXiazai) {
    this.rootView = rootView;
    this.rlChongmingming = rlChongmingming;
    this.rlDialog = rlDialog;
    this.rlShanchu = rlShanchu;
    this.rlXiangqing = rlXiangqing;
    this.rlXiazai = rlXiazai;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogYunpanCaozuoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater only borrows the parent for layout params and returns the layout root. addView
   * attaches it afterwards when asked, which needs a non-null parent.
   */
  @NonNull
  public static DialogYunpanCaozuoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_yunpan_caozuo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogYunpanCaozuoBinding bind(@NonNull View rootView) {
    int id;
    // Children are checked in field order, starting with rl_chongmingming. When several are
    // absent, the message names only the earliest one.
    missingId: {
      id = R.id.rl_chongmingming;
      RelativeLayout rlChongmingming = ViewBindings.findChildViewById(rootView, id);
      if (rlChongmingming == null) {
        break missingId;
      }

      // No search or null check is made here. findChildViewById looks only among the root's
      // children, so the root itself is taken by a cast.
      RelativeLayout rlDialog = (RelativeLayout) rootView;

      id = R.id.rl_shanchu;
      RelativeLayout rlShanchu = ViewBindings.findChildViewById(rootView, id);
      if (rlShanchu == null) {
        break missingId;
      }

      id = R.id.rl_xiangqing;
      RelativeLayout rlXiangqing = ViewBindings.findChildViewById(rootView, id);
      if (rlXiangqing == null) {
        break missingId;
      }

      id = R.id.rl_xiazai;
      RelativeLayout rlXiazai = ViewBindings.findChildViewById(rootView, id);
      if (rlXiazai == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; the cast covers both rootView and rlDialog, which are
      // the same object.
      return new DialogYunpanCaozuoBinding((RelativeLayout) rootView, rlChongmingming, rlDialog,
          rlShanchu, rlXiangqing, rlXiazai);
    }
    // id still holds the ID whose lookup failed, and getResourceName turns it into a readable
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
