/*
 * Gives typed access to an item_task layout: the FrameLayout root plus one ImageView and three
 * TextViews. The two inflate methods build the view tree and delegate to bind. bind is the only
 * path to the private constructor, so any instance has all four children.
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

public final class ItemTaskBinding implements ViewBinding {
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

    private ItemTaskBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivStatue,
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
    public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching the result.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // False is always passed here; when attachToParent is true the root is added by addView
        // below instead.
        View root = inflater.inflate(R.layout.item_task, parent, false);
        if (attachToParent) {
            // Assumes parent is non-null whenever attachToParent is true; otherwise this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTaskBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Lookup order is iv_statue, tv_action, tv_statue, tv_time; once one is missing, the later
        // ids are not tried.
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

            // The root is cast to FrameLayout, so binding a view with another root type throws
            // ClassCastException.
            return new ItemTaskBinding((FrameLayout) rootView, ivStatue, tvAction, tvStatue, tvTime);
        }
        // For example, a tree lacking only tv_time leaves id equal to R.id.tv_time, and that id's
        // resource name is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
