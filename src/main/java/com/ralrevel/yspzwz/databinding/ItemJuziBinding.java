/*
 * Holds final references to the root RelativeLayout of an item_juzi layout and to its two
 * ImageButton and two TextView children. The inflate overloads end in bind, which resolves each
 * child by id in order. bind then either calls the private constructor or throws
 * NullPointerException naming the first id it could not find.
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

public final class ItemJuziBinding implements ViewBinding {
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

    private ItemJuziBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton ibItemfuzhi,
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
    public static ItemJuziBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the root gets no parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemJuziBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching is kept out of the inflater call and done by addView below, while parent still
        // shapes the layout params.
        View root = inflater.inflate(R.layout.item_juzi, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemJuziBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Order of lookups: ib_itemfuzhi, ib_xiazai, tv_juzi, tv_qizhishijian.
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

            // The cast assumes the bound root is a RelativeLayout and throws ClassCastException
            // otherwise.
            return new ItemJuziBinding((RelativeLayout) rootView, ibItemfuzhi, ibXiazai, tvJuzi, tvQizhishijian);
        }
        // Example: with both buttons found but tv_juzi absent, id is R.id.tv_juzi and the message
        // ends in id/tv_juzi; getResourceName throws Resources.NotFoundException if the id has no
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
