/*
 * Binds the fragment_shouye layout: a RelativeLayout root holding a BGABanner, a ViewPager, a
 * RecyclerView, an ImageView, a plain View and three containers. inflate builds the tree and
 * passes its root to bind. bind finds each view by ID in a fixed order and throws on the first one
 * missing, so a returned instance has all eight. The fragment reads these fields and shows
 * getRoot().
 */
package com.ralrevel.yspzwz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.ralrevel.yspzwz.R;

public final class FragmentShouyeBinding implements ViewBinding {
  /**
   * Root of the layout; every public field is found somewhere beneath it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BGABanner bgabHome;

  /**
   * Typed as RelativeLayout, so the view with ID fl_data must be one.
   */
  @NonNull
  public final RelativeLayout flData;

  @NonNull
  public final FrameLayout flSearch;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RecyclerView rvTypes;

  /**
   * Declared as plain View, so a view of any class with ID v_bar satisfies the lookup.
   */
  @NonNull
  public final View vBar;

  @NonNull
  public final ViewPager vpData;

  /**
   * Private; only bind builds instances, once all eight lookups have returned non-null.
   */
  private FragmentShouyeBinding(@NonNull RelativeLayout rootView, @NonNull BGABanner bgabHome,
      @NonNull RelativeLayout flData, @NonNull FrameLayout flSearch, @NonNull ImageView ivImage,
      @NonNull RelativeLayout rlSearch, @NonNull RecyclerView rvTypes, @NonNull View vBar,
      @NonNull ViewPager vpData) {
    this.rootView = rootView;
    this.bgabHome = bgabHome;
    this.flData = flData;
    this.flSearch = flSearch;
    this.ivImage = ivImage;
    this.rlSearch = rlSearch;
    this.rvTypes = rvTypes;
    this.vBar = vBar;
    this.vpData = vpData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShouyeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater uses the parent for layout params only and returns the layout root. addView
   * attaches it when attachToParent is true, and a null parent then fails.
   */
  @NonNull
  public static FragmentShouyeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_shouye, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShouyeBinding bind(@NonNull View rootView) {
    int id;
    // Order matters for the error: views are checked from bgab_home to vp_data. With both iv_image
    // and vp_data missing, the message names iv_image.
    missingId: {
      id = R.id.bgab_home;
      // The generic result is cast to the declared type, so a view at bgab_home of another class
      // throws ClassCastException instead of breaking out.
      BGABanner bgabHome = ViewBindings.findChildViewById(rootView, id);
      if (bgabHome == null) {
        break missingId;
      }

      id = R.id.fl_data;
      RelativeLayout flData = ViewBindings.findChildViewById(rootView, id);
      if (flData == null) {
        break missingId;
      }

      id = R.id.fl_search;
      FrameLayout flSearch = ViewBindings.findChildViewById(rootView, id);
      if (flSearch == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.rv_types;
      RecyclerView rvTypes = ViewBindings.findChildViewById(rootView, id);
      if (rvTypes == null) {
        break missingId;
      }

      id = R.id.v_bar;
      View vBar = ViewBindings.findChildViewById(rootView, id);
      if (vBar == null) {
        break missingId;
      }

      id = R.id.vp_data;
      ViewPager vpData = ViewBindings.findChildViewById(rootView, id);
      if (vpData == null) {
        break missingId;
      }

      // The bound root must be a RelativeLayout.
      return new FragmentShouyeBinding((RelativeLayout) rootView, bgabHome, flData, flSearch,
          ivImage, rlSearch, rvTypes, vBar, vpData);
    }
    // id names the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
