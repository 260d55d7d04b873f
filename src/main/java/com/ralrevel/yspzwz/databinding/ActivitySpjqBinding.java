/*
 * Binds the activity_spjq layout to a Button, two TextViews, an MVideoShowView and a nested
 * LayoutBiBinding for the view under ic_bottom. The inflate overloads end in bind, which looks the
 * views up in a fixed order; the ic_bottom view is found as a plain View and handed to
 * LayoutBiBinding.bind, whose result, not the view, is stored. An instance is built only after all
 * five lookups succeed.
 */
package com.ralrevel.yspzwz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrevel.yspzwz.R;
import com.ralrevel.yspzwz.view.MVideoShowView;

public final class ActivitySpjqBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btKaishijiequ;

    @NonNull
    public final LayoutBiBinding icBottom;

    @NonNull
    public final TextView tvJieshushijian;

    @NonNull
    public final TextView tvKaishishijian;

    @NonNull
    public final MVideoShowView videoView;

    private ActivitySpjqBinding(@NonNull ConstraintLayout rootView, @NonNull Button btKaishijiequ,
            @NonNull LayoutBiBinding icBottom, @NonNull TextView tvJieshushijian,
            @NonNull TextView tvKaishishijian, @NonNull MVideoShowView videoView) {
        this.rootView = rootView;
        this.btKaishijiequ = btKaishijiequ;
        this.icBottom = icBottom;
        this.tvJieshushijian = tvJieshushijian;
        this.tvKaishishijian = tvKaishishijian;
        this.videoView = videoView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySpjqBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySpjqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but without attaching returns the layout root; attaching then
        // happens by hand, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.activity_spjq, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySpjqBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.bt_kaishijiequ;
            Button btKaishijiequ = ViewBindings.findChildViewById(rootView, id);
            if (btKaishijiequ == null) {
                break missingId;
            }

            id = R.id.ic_bottom;
            // Found as a plain View because it is not stored directly; only its LayoutBiBinding
            // wrapper is kept.
            View icBottom = ViewBindings.findChildViewById(rootView, id);
            if (icBottom == null) {
                break missingId;
            }
            // Runs before the remaining lookups, so this nested bind takes place even if a later
            // view then turns out to be missing.
            LayoutBiBinding binding_icBottom = LayoutBiBinding.bind(icBottom);

            id = R.id.tv_jieshushijian;
            TextView tvJieshushijian = ViewBindings.findChildViewById(rootView, id);
            if (tvJieshushijian == null) {
                break missingId;
            }

            id = R.id.tv_kaishishijian;
            TextView tvKaishishijian = ViewBindings.findChildViewById(rootView, id);
            if (tvKaishishijian == null) {
                break missingId;
            }

            id = R.id.video_view;
            MVideoShowView videoView = ViewBindings.findChildViewById(rootView, id);
            if (videoView == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new ActivitySpjqBinding((ConstraintLayout) rootView, btKaishijiequ,
                    binding_icBottom, tvJieshushijian, tvKaishishijian, videoView);
        }
        // If ic_bottom itself is absent, id holds R.id.ic_bottom and the message names it;
        // tv_jieshushijian and the views after it are not looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
