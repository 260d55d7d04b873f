/*
 * Binds the activity_shipin_bofang layout, whose root is a CoordinatorLayout, to two Buttons, a
 * LinearLayout and an MVideoPlayer. Either inflate overload passes the inflated root to bind,
 * which finds the four views in order and builds the instance only when all are present, throwing
 * with the missing view's resource name otherwise.
 */
package com.ralrevel.yspzwz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrevel.yspzwz.R;
import com.ralrevel.yspzwz.view.MVideoPlayer;

public final class ActivityShipinBofangBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final Button btBaocunshipin;

    @NonNull
    public final Button btShangchuanyunpan;

    @NonNull
    public final LinearLayout llAction2;

    /**
     * Declared with the MVideoPlayer type, so the view found under tx_videoview must be an
     * MVideoPlayer or the assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final MVideoPlayer txVideoview;

    private ActivityShipinBofangBinding(@NonNull CoordinatorLayout rootView,
            @NonNull Button btBaocunshipin, @NonNull Button btShangchuanyunpan,
            @NonNull LinearLayout llAction2, @NonNull MVideoPlayer txVideoview) {
        this.rootView = rootView;
        this.btBaocunshipin = btBaocunshipin;
        this.btShangchuanyunpan = btShangchuanyunpan;
        this.llAction2 = llAction2;
        this.txVideoview = txVideoview;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityShipinBofangBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is inflated without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityShipinBofangBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only to build layout params; attaching is done by hand below so the
        // returned root is the layout's own view. A true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_shipin_bofang, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityShipinBofangBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.bt_baocunshipin;
            Button btBaocunshipin = ViewBindings.findChildViewById(rootView, id);
            if (btBaocunshipin == null) {
                break missingId;
            }

            id = R.id.bt_shangchuanyunpan;
            Button btShangchuanyunpan = ViewBindings.findChildViewById(rootView, id);
            if (btShangchuanyunpan == null) {
                break missingId;
            }

            id = R.id.ll_action2;
            LinearLayout llAction2 = ViewBindings.findChildViewById(rootView, id);
            if (llAction2 == null) {
                break missingId;
            }

            id = R.id.tx_videoview;
            // findChildViewById is generic, so the cast to MVideoPlayer happens at this
            // assignment.
            MVideoPlayer txVideoview = ViewBindings.findChildViewById(rootView, id);
            if (txVideoview == null) {
                break missingId;
            }

            // The root must be a CoordinatorLayout for this cast to succeed.
            return new ActivityShipinBofangBinding((CoordinatorLayout) rootView, btBaocunshipin,
                    btShangchuanyunpan, llAction2, txVideoview);
        }
        // If both buttons are found but ll_action2 is not, id still holds R.id.ll_action2,
        // tx_videoview is never looked up, and the message names ll_action2.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
