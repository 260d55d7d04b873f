/*
 * Wraps one inflated item_jiage layout as final references to its root FrameLayout and five
 * required children. Both inflate overloads end in the three-argument one, which inflates the
 * layout and passes the root to bind. bind finds each child by id and either builds the instance
 * through the private constructor or throws.
 */
package com.ralrevel.yspzwz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrevel.yspzwz.R;

public final class ItemJiageBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RelativeLayout rlFufei;

    @NonNull
    public final RelativeLayout rlXuanze;

    @NonNull
    public final TextView tvFufei;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvRemark;

    private ItemJiageBinding(@NonNull FrameLayout rootView, @NonNull RelativeLayout rlFufei,
            @NonNull RelativeLayout rlXuanze, @NonNull TextView tvFufei, @NonNull TextView tvPrice,
            @NonNull TextView tvRemark) {
        this.rootView = rootView;
        this.rlFufei = rlFufei;
        this.rlXuanze = rlXuanze;
        this.tvFufei = tvFufei;
        this.tvPrice = tvPrice;
        this.tvRemark = tvRemark;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemJiageBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with false inflates the root detached, without layout params from any
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemJiageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching is never left to the inflater; parent only supplies layout params here, and
        // the root is added by hand below.
        View root = inflater.inflate(R.layout.item_jiage, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemJiageBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Lookups run in the order rl_fufei, rl_xuanze, tv_fufei, tv_price, tv_remark.
        missingId: {
            id = R.id.rl_fufei;
            RelativeLayout rlFufei = ViewBindings.findChildViewById(rootView, id);
            if (rlFufei == null) {
                break missingId;
            }

            id = R.id.rl_xuanze;
            RelativeLayout rlXuanze = ViewBindings.findChildViewById(rootView, id);
            if (rlXuanze == null) {
                break missingId;
            }

            id = R.id.tv_fufei;
            TextView tvFufei = ViewBindings.findChildViewById(rootView, id);
            if (tvFufei == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_remark;
            TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
            if (tvRemark == null) {
                break missingId;
            }

            // Reached only when all five lookups succeed; the cast throws ClassCastException if
            // the root is not a FrameLayout.
            return new ItemJiageBinding((FrameLayout) rootView, rlFufei, rlXuanze, tvFufei, tvPrice, tvRemark);
        }
        // If tv_fufei alone is missing, id still holds R.id.tv_fufei, so the reported name ends in
        // id/tv_fufei.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
