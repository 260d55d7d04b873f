/*
 * Binds the views of activity_ypzwz_xiangqing to typed fields: an MAudioPlayer, five ImageButtons,
 * a RelativeLayout, a RecyclerView, a TextView and a plain View. inflate builds the tree from the
 * layout resource and passes its root to bind. bind resolves the ids in a fixed order and
 * constructs the object only when all ten are present. The root itself is kept privately and
 * returned by getRoot as a ConstraintLayout.
 */
package com.ralrevel.yspzwz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrevel.yspzwz.R;
import com.ralrevel.yspzwz.view.MAudioPlayer;

public final class ActivityYpzwzXiangqingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MAudioPlayer auPlayer;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageButton ibDaochu;

  @NonNull
  public final ImageButton ibFuzhi;

  @NonNull
  public final ImageButton ibShanchu;

  @NonNull
  public final ImageButton ibSousuo;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvShanchutixing;

  /**
   * Typed only as View, so code using vBar gets no widget-specific methods without a cast.
   */
  @NonNull
  public final View vBar;

  /**
   * Private so that instances come only from bind, which passes only views it has already checked
   * for null.
   */
  private ActivityYpzwzXiangqingBinding(@NonNull ConstraintLayout rootView,
      @NonNull MAudioPlayer auPlayer, @NonNull ImageButton ibBack, @NonNull ImageButton ibDaochu,
      @NonNull ImageButton ibFuzhi, @NonNull ImageButton ibShanchu, @NonNull ImageButton ibSousuo,
      @NonNull RelativeLayout rlBottom, @NonNull RecyclerView rvData,
      @NonNull TextView tvShanchutixing, @NonNull View vBar) {
    this.rootView = rootView;
    this.auPlayer = auPlayer;
    this.ibBack = ibBack;
    this.ibDaochu = ibDaochu;
    this.ibFuzhi = ibFuzhi;
    this.ibShanchu = ibShanchu;
    this.ibSousuo = ibSousuo;
    this.rlBottom = rlBottom;
    this.rvData = rvData;
    this.tvShanchutixing = tvShanchutixing;
    this.vBar = vBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYpzwzXiangqingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is unattached and gets no layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYpzwzXiangqingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When a parent is given, it only shapes the root's layout
    // parameters, and attachToParent then decides whether addView runs. With attachToParent true,
    // the parent must not be null.
    View root = inflater.inflate(R.layout.activity_ypzwz_xiangqing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYpzwzXiangqingBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out and is reported.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null. E.g. with ib_fuzhi absent,
      // au_player, ib_back and ib_daochu are found, then the break leaves id equal to
      // R.id.ib_fuzhi, and ib_shanchu through v_bar are never searched.
      id = R.id.au_player;
      MAudioPlayer auPlayer = ViewBindings.findChildViewById(rootView, id);
      if (auPlayer == null) {
        break missingId;
      }

      id = R.id.ib_back;
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.ib_daochu;
      ImageButton ibDaochu = ViewBindings.findChildViewById(rootView, id);
      if (ibDaochu == null) {
        break missingId;
      }

      id = R.id.ib_fuzhi;
      ImageButton ibFuzhi = ViewBindings.findChildViewById(rootView, id);
      if (ibFuzhi == null) {
        break missingId;
      }

      id = R.id.ib_shanchu;
      ImageButton ibShanchu = ViewBindings.findChildViewById(rootView, id);
      if (ibShanchu == null) {
        break missingId;
      }

      id = R.id.ib_sousuo;
      ImageButton ibSousuo = ViewBindings.findChildViewById(rootView, id);
      if (ibSousuo == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tv_shanchutixing;
      TextView tvShanchutixing = ViewBindings.findChildViewById(rootView, id);
      if (tvShanchutixing == null) {
        break missingId;
      }

      id = R.id.v_bar;
      // Because the target is a plain View, the lookup succeeds for any view type carrying this
      // id.
      View vBar = ViewBindings.findChildViewById(rootView, id);
      if (vBar == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; the argument order
      // must match the private constructor.
      return new ActivityYpzwzXiangqingBinding((ConstraintLayout) rootView, auPlayer, ibBack,
          ibDaochu, ibFuzhi, ibShanchu, ibSousuo, rlBottom, rvData, tvShanchutixing, vBar);
    }
    // Only reachable by a break, with id holding the first missing view. getResourceName gives the
    // readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
