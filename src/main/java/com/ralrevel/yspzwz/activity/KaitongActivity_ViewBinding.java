/*
 * Wires KaitongActivity's view fields to the views found by id under a root view, and routes
 * clicks on tv_confirm and ib_back to confirm and back through debouncing listeners. unbind
 * reverses this by clearing the fields and removing the listeners, and it can succeed only once.
 */
package com.ralrevel.yspzwz.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrevel.yspzwz.R;

public class KaitongActivity_ViewBinding implements Unbinder {
  private KaitongActivity target;

  private View view7f0901ff;

  private View view7f0900e2;

  public KaitongActivity_ViewBinding(KaitongActivity target) {
    // Uses the window's decor view as the root, so every id is looked up across the whole screen.
    this(target, target.getWindow().getDecorView());
  }

  public KaitongActivity_ViewBinding(final KaitongActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails if its id is missing, and the description string names the field
    // or method in the error.
    target.v_bar = Utils.findRequiredView(source, R.id.v_bar, "field 'v_bar'");
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.tv_nickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tv_nickname'", TextView.class);
    target.tv_shichang = Utils.findRequiredViewAsType(source, R.id.tv_shichang, "field 'tv_shichang'", TextView.class);
    target.rv_jiage = Utils.findRequiredViewAsType(source, R.id.rv_jiage, "field 'rv_jiage'", RecyclerView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'confirm'");
    view7f0901ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.confirm();
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_back, "method 'back'");
    view7f0900e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    KaitongActivity target = this.target;
    // The target is cleared first, so a second unbind throws instead of running on null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.v_bar = null;
    target.iv_head = null;
    target.tv_nickname = null;
    target.tv_shichang = null;
    target.rv_jiage = null;
    target.tv_price = null;

    // Removes the click listeners so these views no longer reference the activity after unbinding.
    view7f0901ff.setOnClickListener(null);
    view7f0901ff = null;
    view7f0900e2.setOnClickListener(null);
    view7f0900e2 = null;
  }
}
