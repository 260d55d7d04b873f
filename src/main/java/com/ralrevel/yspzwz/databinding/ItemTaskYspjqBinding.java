/*
 * Holds the FrameLayout root of an item_task_yspjq layout and final references to its ImageView
 * and three TextViews. Either inflate overload creates the tree and delegates to bind. bind
 * constructs the binding only when all four ids resolve; otherwise it throws NullPointerException
 * for the first one that does not.
 */
package com.ralrevel.yspzwz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrevel.yspzwz.R;

public final class ItemTaskYspjqBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivStatue;

    @NonNull
    public final TextView tvAction;

    @NonNull
    public final TextView tvStatue;

    @NonNull
    public final TextView tvTime;

    private ItemTaskYspjqBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivStatue,
            @NonNull TextView tvAction, @NonNull TextView tvStatue, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.ivStatue = ivStatue;
        this.tvAction = tvAction;
        this.tvStatue = tvStatue;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTaskYspjqBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTaskYspjqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching even if attachToParent is true; parent is used only for the
        // root's layout params.
        View root = inflater.inflate(R.layout.item_task_yspjq, parent, false);
        if (attachToParent) {
            // NullPointerException here if attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTaskYspjqBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Children are sought as iv_statue, tv_action, tv_statue, tv_time.
        missingId: {
            id = R.id.iv_statue;
            ImageView ivStatue = ViewBindings.findChildViewById(rootView, id);
            if (ivStatue == null) {
                break missingId;
            }

            id = R.id.tv_action;
            TextView tvAction = ViewBindings.findChildViewById(rootView, id);
            if (tvAction == null) {
                break missingId;
            }

            id = R.id.tv_statue;
            TextView tvStatue = ViewBindings.findChildViewById(rootView, id);
            if (tvStatue == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // Requires the root to be a FrameLayout; any other root type throws ClassCastException
            // at this cast.
            return new ItemTaskYspjqBinding((FrameLayout) rootView, ivStatue, tvAction, tvStatue, tvTime);
        }
        // A layout missing both tv_statue and tv_time stops at tv_statue, so only that id appears
        // in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
