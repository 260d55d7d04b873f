/*
 * Binds the activity_zhifu layout, rooted in a ConstraintLayout, to fifteen typed child views: two
 * ImageButtons, two ImageViews, three RelativeLayouts, a RecyclerView, six TextViews and one plain
 * View. Callers use an inflate overload, or bind directly on a view they already hold. bind then
 * looks up each child by id in field order. If every lookup succeeds, it passes them all to the
 * private constructor. If any child is absent, it stops and throws a NullPointerException that
 * names that id.
 */
package com.ralrevel.yspzwz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrevel.yspzwz.R;

/**
 * 支付页面
 */
public final class ActivityZhifuBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which keeps the ConstraintLayout type so callers
   * need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageButton ibKefu;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlConfirm;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Only the reference is bound; no adapter or layout manager is set in this class.
   */
  @NonNull
  public final RecyclerView rvJiage;

  @NonNull
  public final TextView tvFuzhiyonghuid;

  @NonNull
  public final TextView tvHuiyuanneirong;

  @NonNull
  public final TextView tvJihuamo;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvXianzai;

  /**
   * Declared as a plain View, so the lookup accepts any view class that carries v_bar; only its
   * presence is checked.
   */
  @NonNull
  public final View vBar;

  /**
   * The constructor only stores its arguments. Because bind is the only caller, every field of an
   * instance is non-null.
   */
  private ActivityZhifuBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton ibBack,
      @NonNull ImageButton ibKefu, @NonNull ImageView ivHead, @NonNull ImageView ivIcon,
      @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout rlConfirm,
      @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rvJiage,
      @NonNull TextView tvFuzhiyonghuid, @NonNull TextView tvHuiyuanneirong,
      @NonNull TextView tvJihuamo, @NonNull TextView tvNickname, @NonNull TextView tvPrice,
      @NonNull TextView tvXianzai, @NonNull View vBar) {
    this.rootView = rootView;
    this.ibBack = ibBack;
    this.ibKefu = ibKefu;
    this.ivHead = ivHead;
    this.ivIcon = ivIcon;
    this.rlBottom = rlBottom;
    this.rlConfirm = rlConfirm;
    this.rlTitle = rlTitle;
    this.rvJiage = rvJiage;
    this.tvFuzhiyonghuid = tvFuzhiyonghuid;
    this.tvHuiyuanneirong = tvHuiyuanneirong;
    this.tvJihuamo = tvJihuamo;
    this.tvNickname = tvNickname;
    this.tvPrice = tvPrice;
    this.tvXianzai = tvXianzai;
    this.vBar = vBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZhifuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZhifuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the result is the layout root rather than parent; a true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_zhifu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZhifuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookups follow field order, and the first miss ends the block. For example, if tv_price
    // is absent, the lookups from ib_back through tv_nickname have run, id holds R.id.tv_price,
    // and tv_xianzai and v_bar are never searched.
    missingId: {
      id = R.id.ib_back;
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.ib_kefu;
      ImageButton ibKefu = ViewBindings.findChildViewById(rootView, id);
      if (ibKefu == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_confirm;
      RelativeLayout rlConfirm = ViewBindings.findChildViewById(rootView, id);
      if (rlConfirm == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_jiage;
      RecyclerView rvJiage = ViewBindings.findChildViewById(rootView, id);
      if (rvJiage == null) {
        break missingId;
      }

      id = R.id.tv_fuzhiyonghuid;
      TextView tvFuzhiyonghuid = ViewBindings.findChildViewById(rootView, id);
      if (tvFuzhiyonghuid == null) {
        break missingId;
      }

      id = R.id.tv_huiyuanneirong;
      TextView tvHuiyuanneirong = ViewBindings.findChildViewById(rootView, id);
      if (tvHuiyuanneirong == null) {
        break missingId;
      }

      id = R.id.tv_jihuamo;
      TextView tvJihuamo = ViewBindings.findChildViewById(rootView, id);
      if (tvJihuamo == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_xianzai;
      TextView tvXianzai = ViewBindings.findChildViewById(rootView, id);
      if (tvXianzai == null) {
        break missingId;
      }

      id = R.id.v_bar;
      View vBar = ViewBindings.findChildViewById(rootView, id);
      if (vBar == null) {
        break missingId;
      }

      // The root cast happens only after all fifteen lookups succeed; a root of another type
      // throws ClassCastException.
      return new ActivityZhifuBinding((ConstraintLayout) rootView, ibBack, ibKefu, ivHead, ivIcon,
          rlBottom, rlConfirm, rlTitle, rvJiage, tvFuzhiyonghuid, tvHuiyuanneirong, tvJihuamo,
          tvNickname, tvPrice, tvXianzai, vBar);
    }
    // Turns the id left over from the failed lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
