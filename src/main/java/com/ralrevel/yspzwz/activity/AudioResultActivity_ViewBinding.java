/*
 * ButterKnife Unbinder for AudioResultActivity. The constructor looks up each view by id under the
 * source view, assigns it to the activity's fields and attaches debouncing click listeners that
 * call the activity's handler methods. Each clicked view is also kept in a private field so unbind
 * can detach its listener. unbind clears every assigned field and listener and may run only once,
 * because a second call throws.
 */
package com.ralrevel.yspzwz.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrevel.yspzwz.R;

public class AudioResultActivity_ViewBinding implements Unbinder {
  /**
   * Set until unbind. Null marks the bindings as cleared.
   */
  private AudioResultActivity target;

  /**
   * Clicked views are kept here only so unbind can remove their listeners.
   */
  private View viewRestartOrPause;

  private View viewIvBack;

  private View viewBtSearch;

  private View viewBtShare;

  private View viewBtDelete;

  private View viewBtFuzhi;

  public AudioResultActivity_ViewBinding(AudioResultActivity target) {
    // The one-argument form searches the activity's whole window, starting at the decor view.
    this(target, target.getWindow().getDecorView());
  }

  public AudioResultActivity_ViewBinding(final AudioResultActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing under source, so every id below must exist in
    // the layout. The string names the field in that error.
    target.v_bar = Utils.findRequiredView(source, R.id.v_bar, "field 'v_bar'");
    target.rl_video = Utils.findRequiredViewAsType(source, R.id.rl_video, "field 'rl_video'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.restart_or_pause, "field 'restart_or_pause' and method 'restartOrPause'");
    // This view is both a field and a click target, so it is looked up once and then cast.
    target.restart_or_pause = Utils.castView(view, R.id.restart_or_pause, "field 'restart_or_pause'", ImageView.class);
    viewRestartOrPause = view;
    // DebouncingOnClickListener ignores a click that follows another before it re-enables, so a
    // quick double tap runs restartOrPause once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.restartOrPause();
      }
    });
    target.sb_bar = Utils.findRequiredViewAsType(source, R.id.sb_bar, "field 'sb_bar'", SeekBar.class);
    target.tv_statue = Utils.findRequiredViewAsType(source, R.id.tv_statue, "field 'tv_statue'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rv_content = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rv_content'", RecyclerView.class);
    target.tv_duration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tv_duration'", TextView.class);
    target.tv_position = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tv_position'", TextView.class);
    target.ll_nofine = Utils.findRequiredViewAsType(source, R.id.ll_nofine, "field 'll_nofine'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_fuzhi, "field 'bt_fuzhi' and method 'fuzhi'");
    target.bt_fuzhi = Utils.castView(view, R.id.bt_fuzhi, "field 'bt_fuzhi'", Button.class);
    viewBtFuzhi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fuzhi();
      }
    });
    target.tv_fuzhitishi = Utils.findRequiredViewAsType(source, R.id.tv_fuzhitishi, "field 'tv_fuzhitishi'", TextView.class);
    target.iv_erji = Utils.findRequiredViewAsType(source, R.id.iv_erji, "field 'iv_erji'", ImageView.class);
    // iv_back and the three buttons below are not stored on the activity. Only their click
    // handlers are bound.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_search, "method 'search'");
    viewBtSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_share, "method 'share'");
    viewBtShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_delete, "method 'delete'");
    viewBtDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delete();
      }
    });
  }

  @Override
  public void unbind() {
    AudioResultActivity target = this.target;
    // Guards against a second unbind, because target is cleared on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its view references after unbind.
    target.v_bar = null;
    target.rl_video = null;
    target.restart_or_pause = null;
    target.sb_bar = null;
    target.tv_statue = null;
    target.tv_title = null;
    target.rv_content = null;
    target.tv_duration = null;
    target.tv_position = null;
    target.ll_nofine = null;
    target.bt_fuzhi = null;
    target.tv_fuzhitishi = null;
    target.iv_erji = null;

    // Detaching the listeners releases the anonymous classes that hold the activity.
    viewRestartOrPause.setOnClickListener(null);
    viewRestartOrPause = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewBtSearch.setOnClickListener(null);
    viewBtSearch = null;
    viewBtShare.setOnClickListener(null);
    viewBtShare = null;
    viewBtDelete.setOnClickListener(null);
    viewBtDelete = null;
    viewBtFuzhi.setOnClickListener(null);
    viewBtFuzhi = null;
  }
}
