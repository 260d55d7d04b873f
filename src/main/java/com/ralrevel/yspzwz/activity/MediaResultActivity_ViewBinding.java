/*
 * Finds MediaResultActivity's views under a root view, puts them into its fields and wires five
 * click targets to its handler methods; unbind undoes all of it. The one-argument constructor uses
 * the activity window's decor view as the root. The clicked views are also kept here, so unbind
 * can detach their listeners. unbind may run only once; a second call throws
 * IllegalStateException.
 */
package com.ralrevel.yspzwz.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrevel.yspzwz.R;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

public class MediaResultActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; a null here marks the bindings as already cleared.
   */
  private MediaResultActivity target;

  /**
   * This field and the four below keep the clicked views, in order bt_fuzhi, ib_share, ib_delete,
   * ib_search and ib_back, so unbind can remove their listeners.
   */
  private View view2131296386;

  private View view2131296487;

  private View view2131296484;

  private View view2131296486;

  private View view2131296482;

  public MediaResultActivity_ViewBinding(MediaResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MediaResultActivity_ViewBinding(final MediaResultActivity target, View source) {
    this.target = target;

    // Fails with an error naming the field if the id is absent under source or the view is of
    // another type.
    target.nvp_video = Utils.findRequiredViewAsType(source, R.id.nvp_video, "field 'nvp_video'", NiceVideoPlayer.class);
    target.tv_statue = Utils.findRequiredViewAsType(source, R.id.tv_statue, "field 'tv_statue'", TextView.class);
    target.rl_media = Utils.findRequiredViewAsType(source, R.id.rl_media, "field 'rl_media'", RelativeLayout.class);
    target.rv_content = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rv_content'", RecyclerView.class);
    target.ll_yinpin = Utils.findRequiredViewAsType(source, R.id.ll_yinpin, "field 'll_yinpin'", LinearLayout.class);
    target.tv_nofinie = Utils.findRequiredViewAsType(source, R.id.tv_nofinie, "field 'tv_nofinie'", TextView.class);
    // bt_fuzhi is both a field and a click target, so the view is found once, kept for unbind and
    // then cast for the field.
    view2131296386 = Utils.findRequiredView(source, R.id.bt_fuzhi, "field 'bt_fuzhi' and method 'fuzhi'");
    target.bt_fuzhi = Utils.castView(view2131296386, R.id.bt_fuzhi, "field 'bt_fuzhi'", Button.class);
    // The debouncing listener drops repeated clicks that arrive in quick succession, so a double
    // tap runs fuzhi once.
    view2131296386.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fuzhi();
      }
    });
    target.tv_fuzhitishi = Utils.findRequiredViewAsType(source, R.id.tv_fuzhitishi, "field 'tv_fuzhitishi'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // The four image buttons have no fields here and are bound only for their click methods.
    view2131296487 = Utils.findRequiredView(source, R.id.ib_share, "method 'share'");
    view2131296487.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share();
      }
    });
    view2131296484 = Utils.findRequiredView(source, R.id.ib_delete, "method 'delete'");
    view2131296484.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delete();
      }
    });
    view2131296486 = Utils.findRequiredView(source, R.id.ib_search, "method 'search'");
    view2131296486.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search();
      }
    });
    view2131296482 = Utils.findRequiredView(source, R.id.ib_back, "method 'back'");
    view2131296482.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    MediaResultActivity target = this.target;
    // Clearing target first makes any second call fail at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its view references.
    target.nvp_video = null;
    target.tv_statue = null;
    target.rl_media = null;
    target.rv_content = null;
    target.ll_yinpin = null;
    target.tv_nofinie = null;
    target.bt_fuzhi = null;
    target.tv_fuzhitishi = null;
    target.tv_title = null;

    // Removing the listeners stops the views from holding the activity through these inner
    // classes.
    view2131296386.setOnClickListener(null);
    view2131296386 = null;
    view2131296487.setOnClickListener(null);
    view2131296487 = null;
    view2131296484.setOnClickListener(null);
    view2131296484 = null;
    view2131296486.setOnClickListener(null);
    view2131296486 = null;
    view2131296482.setOnClickListener(null);
    view2131296482 = null;
  }
}
