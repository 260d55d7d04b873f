/*
 * Binds the four view fields of ZwzSousuoActivity from its layout and routes debounced clicks on
 * ib_back to the activity's back method. unbind clears those fields and detaches that listener,
 * and it throws if called a second time.
 */
package com.ralrevel.yspzwz.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrevel.yspzwz.R;

public class ZwzSousuoActivity_ViewBinding implements Unbinder {
  private ZwzSousuoActivity target;

  private View ibBack;

  public ZwzSousuoActivity_ViewBinding(ZwzSousuoActivity target) {
    // Searches the whole window's decor view for the ids.
    this(target, target.getWindow().getDecorView());
  }

  public ZwzSousuoActivity_ViewBinding(final ZwzSousuoActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong class fails here with an exception naming the field.
    target.rv_search = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'rv_search'", RecyclerView.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.v_bar = Utils.findRequiredView(source, R.id.v_bar, "field 'v_bar'");
    target.tv_search = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tv_search'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ib_back, "method 'back'");
    ibBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    ZwzSousuoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_search = null;
    target.et_search = null;
    target.v_bar = null;
    target.tv_search = null;

    // ibBack is kept only so this listener can be removed, which lets the view stop referencing
    // the activity.
    ibBack.setOnClickListener(null);
    ibBack = null;
  }
}
