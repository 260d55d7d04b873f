/*
 * Binds an item_renwu layout whose root is a FrameLayout to final fields for one ImageButton, one
 * ImageView and one TextView. Inflation always runs through bind, which checks the three children
 * by id. It constructs the binding only when every one of them is present.
 */
package com.ralrevel.yspzwz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrevel.yspzwz.R;

public final class ItemRenwuBinding implements ViewBinding {
    /**
     * The inflated root; getRoot returns this exact object.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageButton ibXiazai;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final TextView tvQizhishijian;

    private ItemRenwuBinding(@NonNull FrameLayout rootView, @NonNull ImageButton ibXiazai,
            @NonNull ImageView ivImage, @NonNull TextView tvQizhishijian) {
        this.rootView = rootView;
        this.ibXiazai = ibXiazai;
        this.ivImage = ivImage;
        this.tvQizhishijian = tvQizhishijian;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRenwuBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut that inflates detached, with a null parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRenwuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches; attaching happens below after inflation finishes, and
        // parent only supplies layout params.
        View root = inflater.inflate(R.layout.item_renwu, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRenwuBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Checks ib_xiazai, then iv_image, then tv_qizhishijian.
        missingId: {
            id = R.id.ib_xiazai;
            ImageButton ibXiazai = ViewBindings.findChildViewById(rootView, id);
            if (ibXiazai == null) {
                break missingId;
            }

            id = R.id.iv_image;
            ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.tv_qizhishijian;
            TextView tvQizhishijian = ViewBindings.findChildViewById(rootView, id);
            if (tvQizhishijian == null) {
                break missingId;
            }

            // All three children were found; the cast fails with ClassCastException unless the
            // root is a FrameLayout.
            return new ItemRenwuBinding((FrameLayout) rootView, ibXiazai, ivImage, tvQizhishijian);
        }
        // If only iv_image is absent, id is R.id.iv_image here, and its resource name goes into
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
