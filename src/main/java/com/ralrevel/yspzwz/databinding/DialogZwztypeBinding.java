/*
 * Binds the dialog_zwztype layout, a LinearLayout root holding three TextViews. inflate creates
 * the views and calls bind, which finds tv_jisuzhuan, tv_putongzhuan and tv_quxiao by ID in that
 * order. A missing view stops binding with a NullPointerException naming its ID, so a returned
 * instance always has all three.
 */
package com.ralrevel.yspzwz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrevel.yspzwz.R;

public final class DialogZwztypeBinding implements ViewBinding {
  /**
   * Exposed through getRoot for use as the dialog content.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvJisuzhuan;

  @NonNull
  public final TextView tvPutongzhuan;

  @NonNull
  public final TextView tvQuxiao;

  /**
   * Reached only from bind once all three lookups have succeeded.
   */
  private DialogZwztypeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvJisuzhuan,
      @NonNull TextView tvPutongzhuan, @NonNull TextView tvQuxiao) {
    this.rootView = rootView;
    this.tvJisuzhuan = tvJisuzhuan;
    this.tvPutongzhuan = tvPutongzhuan;
    this.tvQuxiao = tvQuxiao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogZwztypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params only, and the root comes back unattached. It is added to the
   * parent by hand when attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static DialogZwztypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_zwztype, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogZwztypeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID to id first, so after a break id holds the first missing view, for
    // example R.id.tv_putongzhuan when that view is absent.
    missingId: {
      id = R.id.tv_jisuzhuan;
      TextView tvJisuzhuan = ViewBindings.findChildViewById(rootView, id);
      if (tvJisuzhuan == null) {
        break missingId;
      }

      id = R.id.tv_putongzhuan;
      TextView tvPutongzhuan = ViewBindings.findChildViewById(rootView, id);
      if (tvPutongzhuan == null) {
        break missingId;
      }

      id = R.id.tv_quxiao;
      TextView tvQuxiao = ViewBindings.findChildViewById(rootView, id);
      if (tvQuxiao == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if bind is given a root that is not a LinearLayout.
      return new DialogZwztypeBinding((LinearLayout) rootView, tvJisuzhuan, tvPutongzhuan,
          tvQuxiao);
    }
    // Converts the failing ID into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
