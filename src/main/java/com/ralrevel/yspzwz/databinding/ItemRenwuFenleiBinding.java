/*
 * Maps an item_renwu_fenlei layout onto final fields: the FrameLayout root, an ImageView, a
 * RelativeLayout and a TextView. Callers inflate through either overload or pass an existing view
 * to bind. bind requires all three children and throws NullPointerException naming the first id
 * that is absent.
 */
package com.ralrevel.yspzwz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrevel.yspzwz.R;

public final class ItemRenwuFenleiBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivHead;

    @NonNull
    public final RelativeLayout rlHeadbg;

    @NonNull
    public final TextView tvName;

    private ItemRenwuFenleiBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivHead,
            @NonNull RelativeLayout rlHeadbg, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivHead = ivHead;
        this.rlHeadbg = rlHeadbg;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRenwuFenleiBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): no parent, no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRenwuFenleiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the inflater from attaching; parent, if given, only supplies layout
        // params for the root.
        View root = inflater.inflate(R.layout.item_renwu_fenlei, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true, and then parent must not be null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRenwuFenleiBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Checks iv_head, rl_headbg, then tv_name; a view that has one of these ids but a
        // different type fails at the assignment with ClassCastException.
        missingId: {
            id = R.id.iv_head;
            ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.rl_headbg;
            RelativeLayout rlHeadbg = ViewBindings.findChildViewById(rootView, id);
            if (rlHeadbg == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // Only reached with all three children found; the root must be a FrameLayout.
            return new ItemRenwuFenleiBinding((FrameLayout) rootView, ivHead, rlHeadbg, tvName);
        }
        // With iv_head found but rl_headbg missing, id holds R.id.rl_headbg and the message names
        // it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
