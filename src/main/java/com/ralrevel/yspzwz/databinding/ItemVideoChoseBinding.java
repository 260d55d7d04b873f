/*
 * Turns an item_video_chose layout into an object with final fields for its RelativeLayout root,
 * one ImageView, a nested RelativeLayout and four TextViews. The inflate overloads create the tree
 * and hand it to bind. bind looks up all six children by id and passes them to the private
 * constructor, or throws NullPointerException naming the first id not found.
 */
package com.ralrevel.yspzwz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrevel.yspzwz.R;

public final class ItemVideoChoseBinding implements ViewBinding {
    /**
     * The inflated root, distinct from the nested rlImage; getRoot returns this one.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final RelativeLayout rlImage;

    @NonNull
    public final TextView tvCreatetime;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvSize;

    @NonNull
    public final TextView tvTime;

    private ItemVideoChoseBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivImage,
            @NonNull RelativeLayout rlImage, @NonNull TextView tvCreatetime, @NonNull TextView tvName,
            @NonNull TextView tvSize, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.rlImage = rlImage;
        this.tvCreatetime = tvCreatetime;
        this.tvName = tvName;
        this.tvSize = tvSize;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVideoChoseBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent to supply layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVideoChoseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is never asked to attach; with attachToParent true the root is added by the
        // addView below.
        View root = inflater.inflate(R.layout.item_video_chose, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVideoChoseBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Order: iv_image, rl_image, tv_createtime, tv_name, tv_size, tv_time; each lookup runs
        // only if all earlier ones succeeded.
        missingId: {
            id = R.id.iv_image;
            ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.rl_image;
            RelativeLayout rlImage = ViewBindings.findChildViewById(rootView, id);
            if (rlImage == null) {
                break missingId;
            }

            id = R.id.tv_createtime;
            TextView tvCreatetime = ViewBindings.findChildViewById(rootView, id);
            if (tvCreatetime == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_size;
            TextView tvSize = ViewBindings.findChildViewById(rootView, id);
            if (tvSize == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // Reached after all six lookups succeed; the root must be a RelativeLayout or the cast
            // throws ClassCastException.
            return new ItemVideoChoseBinding((RelativeLayout) rootView, ivImage, rlImage, tvCreatetime, tvName,
                    tvSize, tvTime);
        }
        // Example: if the first four children exist but tv_size does not, id is R.id.tv_size and
        // tv_time is never searched, so the message names tv_size.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
