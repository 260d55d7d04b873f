/*
 * Binds the activity_spjq_xiangqing layout to eight typed fields: two Buttons, two ImageButtons, a
 * RelativeLayout, a TextView, a plain View and an MVideoShowView. Both inflate overloads give the
 * inflated root to bind, which is the sole caller of the private constructor. bind stops at the
 * first view it cannot find, so a returned instance has every field set and none null; a failure
 * yields a NullPointerException naming the missing id.
 */
package com.ralrevel.yspzwz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrevel.yspzwz.R;
import com.ralrevel.yspzwz.view.MVideoShowView;

public final class ActivitySpjqXiangqingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btBaocunyunpan;

    @NonNull
    public final Button btKaishixiazai;

    @NonNull
    public final ImageButton ibBack;

    @NonNull
    public final ImageButton ibShanchu;

    @NonNull
    public final RelativeLayout rlBottom;

    @NonNull
    public final TextView tvShanchutixing;

    /**
     * Typed only as View, so using it as anything more specific needs a cast.
     */
    @NonNull
    public final View vBar;

    /**
     * Typed as MVideoShowView, so the view under video_view has to be of that class or the
     * assignment in bind throws ClassCastException.
     */
    @NonNull
    public final MVideoShowView videoView;

    /**
     * Private so that instances come only from bind after all eight lookups succeed.
     */
    private ActivitySpjqXiangqingBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btBaocunyunpan, @NonNull Button btKaishixiazai,
            @NonNull ImageButton ibBack, @NonNull ImageButton ibShanchu,
            @NonNull RelativeLayout rlBottom, @NonNull TextView tvShanchutixing,
            @NonNull View vBar, @NonNull MVideoShowView videoView) {
        this.rootView = rootView;
        this.btBaocunyunpan = btBaocunyunpan;
        this.btKaishixiazai = btKaishixiazai;
        this.ibBack = ibBack;
        this.ibShanchu = ibShanchu;
        this.rlBottom = rlBottom;
        this.tvShanchutixing = tvShanchutixing;
        this.vBar = vBar;
        this.videoView = videoView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySpjqXiangqingBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, so the root gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySpjqXiangqingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false returns the layout's root while parent supplies layout
        // params; when attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.activity_spjq_xiangqing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySpjqXiangqingBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be named in the exception.
        int id;
        // The first missing view breaks out of this block; views after it are not searched for.
        missingId: {
            id = R.id.bt_baocunyunpan;
            Button btBaocunyunpan = ViewBindings.findChildViewById(rootView, id);
            if (btBaocunyunpan == null) {
                break missingId;
            }

            id = R.id.bt_kaishixiazai;
            Button btKaishixiazai = ViewBindings.findChildViewById(rootView, id);
            if (btKaishixiazai == null) {
                break missingId;
            }

            id = R.id.ib_back;
            ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
            if (ibBack == null) {
                break missingId;
            }

            id = R.id.ib_shanchu;
            ImageButton ibShanchu = ViewBindings.findChildViewById(rootView, id);
            if (ibShanchu == null) {
                break missingId;
            }

            id = R.id.rl_bottom;
            RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
            if (rlBottom == null) {
                break missingId;
            }

            id = R.id.tv_shanchutixing;
            TextView tvShanchutixing = ViewBindings.findChildViewById(rootView, id);
            if (tvShanchutixing == null) {
                break missingId;
            }

            id = R.id.v_bar;
            View vBar = ViewBindings.findChildViewById(rootView, id);
            if (vBar == null) {
                break missingId;
            }

            id = R.id.video_view;
            MVideoShowView videoView = ViewBindings.findChildViewById(rootView, id);
            if (videoView == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout for this cast to succeed.
            return new ActivitySpjqXiangqingBinding((ConstraintLayout) rootView, btBaocunyunpan,
                    btKaishixiazai, ibBack, ibShanchu, rlBottom, tvShanchutixing, vBar, videoView);
        }
        // With ib_back present but ib_shanchu missing, id holds R.id.ib_shanchu and the message is
        // the fixed prefix followed by its package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
