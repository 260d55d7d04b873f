/*
 * Finds the category row's image and name views by resource id and stores them in the holder, then
 * clears them on unbind. A second unbind call throws IllegalStateException.
 */
package com.ralrevel.yspzwz.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralrevel.yspzwz.R;

public class FenleiShouyeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FenleiShouyeAdapter.ViewHolder target;

  public FenleiShouyeAdapter$ViewHolder_ViewBinding(FenleiShouyeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if either id is missing from the row layout or has the wrong view class.
    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
    target.tv_typename = Utils.findRequiredViewAsType(source, R.id.tv_typename, "field 'tv_typename'", TextView.class);
  }

  @Override
  public void unbind() {
    FenleiShouyeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this, a repeated unbind fails the null check above.
    this.target = null;

    target.iv_image = null;
    target.tv_typename = null;
  }
}
