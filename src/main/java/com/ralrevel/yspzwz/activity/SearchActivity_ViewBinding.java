/*
 * Connects SearchActivity's annotated fields and its cancel handler to views in the layout. The
 * constructor looks up each required view and attaches a debouncing click listener that calls
 * exit. unbind clears these links and can run only once.
 */
package com.ralrevel.yspzwz.activity;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrevel.yspzwz.R;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  private View view7f0901fc;

  public SearchActivity_ViewBinding(SearchActivity target) {
    // Searches the window's decor view, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    target.rv_search = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'rv_search'", RecyclerView.class);
    target.search_et = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'search_et'", EditText.class);
    target.v_stateBar = Utils.findRequiredView(source, R.id.v_stateBar, "field 'v_stateBar'");
    // The view is kept in a field so unbind can later remove its click listener.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'exit'");
    view7f0901fc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.exit();
      }
    });
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // A second unbind call fails here because target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_search = null;
    target.search_et = null;
    target.v_stateBar = null;

    view7f0901fc.setOnClickListener(null);
    view7f0901fc = null;
  }
}
