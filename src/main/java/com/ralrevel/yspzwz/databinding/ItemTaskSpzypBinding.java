/*
 * Binds an item_task_spzyp layout to final fields for its FrameLayout root, one ImageView and
 * three TextViews, using the same child ids as the item_task binding. Inflation goes through bind,
 * which requires every child. If any is missing, bind throws NullPointerException naming that id.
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

public final class ItemTaskSpzypBinding implements ViewBinding {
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

    private ItemTaskSpzypBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivStatue,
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
    public static ItemTaskSpzypBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach: the root is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTaskSpzypBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching is never done by the inflater; the addView below does it when asked.
        View root = inflater.inflate(R.layout.item_task_spzyp, parent, false);
        if (attachToParent) {
            // parent must be non-null here, since this line runs whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTaskSpzypBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Searches iv_statue, tv_action, tv_statue and tv_time in that order, stopping at the
        // first one missing.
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

            // Every child is present here; the cast requires the root to be a FrameLayout or
            // throws ClassCastException.
            return new ItemTaskSpzypBinding((FrameLayout) rootView, ivStatue, tvAction, tvStatue, tvTime);
        }
        // If iv_statue is found but tv_action is not, id is R.id.tv_action and the message names
        // that id; an id with no resource name makes getResourceName throw
        // Resources.NotFoundException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
