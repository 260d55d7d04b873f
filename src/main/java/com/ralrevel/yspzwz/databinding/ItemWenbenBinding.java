/*
 * Wraps an item_wenben layout that has the same child ids and view types as the item_juzi binding:
 * a RelativeLayout root, two ImageButtons and two TextViews. inflate builds the tree and defers to
 * bind. bind resolves each child and throws NullPointerException for the first id that is missing.
 */
package com.ralrevel.yspzwz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrevel.yspzwz.R;

public final class ItemWenbenBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageButton ibItemfuzhi;

    @NonNull
    public final ImageButton ibXiazai;

    @NonNull
    public final TextView tvJuzi;

    @NonNull
    public final TextView tvQizhishijian;

    private ItemWenbenBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton ibItemfuzhi,
            @NonNull ImageButton ibXiazai, @NonNull TextView tvJuzi, @NonNull TextView tvQizhishijian) {
        this.rootView = rootView;
        this.ibItemfuzhi = ibItemfuzhi;
        this.ibXiazai = ibXiazai;
        this.tvJuzi = tvJuzi;
        this.tvQizhishijian = tvQizhishijian;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemWenbenBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWenbenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching is never delegated to the inflater; addView below does it, and parent only
        // provides layout params.
        View root = inflater.inflate(R.layout.item_wenben, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true; a null one throws
            // NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWenbenBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Tries ib_itemfuzhi, ib_xiazai, tv_juzi, then tv_qizhishijian.
        missingId: {
            id = R.id.ib_itemfuzhi;
            ImageButton ibItemfuzhi = ViewBindings.findChildViewById(rootView, id);
            if (ibItemfuzhi == null) {
                break missingId;
            }

            id = R.id.ib_xiazai;
            ImageButton ibXiazai = ViewBindings.findChildViewById(rootView, id);
            if (ibXiazai == null) {
                break missingId;
            }

            id = R.id.tv_juzi;
            TextView tvJuzi = ViewBindings.findChildViewById(rootView, id);
            if (tvJuzi == null) {
                break missingId;
            }

            id = R.id.tv_qizhishijian;
            TextView tvQizhishijian = ViewBindings.findChildViewById(rootView, id);
            if (tvQizhishijian == null) {
                break missingId;
            }

            // All four children exist; the cast throws ClassCastException if the root is not a
            // RelativeLayout.
            return new ItemWenbenBinding((RelativeLayout) rootView, ibItemfuzhi, ibXiazai, tvJuzi, tvQizhishijian);
        }
        // With only tv_qizhishijian missing, id holds R.id.tv_qizhishijian, and its resource name,
        // ending in id/tv_qizhishijian, completes the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is raised at bind time, so a caller never receives a binding with a null
        // field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
