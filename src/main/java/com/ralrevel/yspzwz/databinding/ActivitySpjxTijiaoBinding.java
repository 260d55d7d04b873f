/*
 * Binds the activity_spjx_tijiao layout to two Buttons, an MVideoShowView and a nested
 * LayoutBiBinding built from the view under ic_bottom. Both inflate overloads end in bind, which
 * finds the views in order and constructs the instance only once all four lookups succeed.
 */
package com.ralrevel.yspzwz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrevel.yspzwz.R;
import com.ralrevel.yspzwz.view.MVideoShowView;

public final class ActivitySpjxTijiaoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btKaishizhuanhuan;

    @NonNull
    public final Button btXuanzewenjian;

    /**
     * Stores the result of LayoutBiBinding.bind on the ic_bottom view, not the view itself.
     */
    @NonNull
    public final LayoutBiBinding icBottom;

    @NonNull
    public final MVideoShowView videoView;

    private ActivitySpjxTijiaoBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btKaishizhuanhuan, @NonNull Button btXuanzewenjian,
            @NonNull LayoutBiBinding icBottom, @NonNull MVideoShowView videoView) {
        this.rootView = rootView;
        this.btKaishizhuanhuan = btKaishizhuanhuan;
        this.btXuanzewenjian = btXuanzewenjian;
        this.icBottom = icBottom;
        this.videoView = videoView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySpjxTijiaoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySpjxTijiaoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is passed for layout params but not attached through the inflater, so the layout
        // root is what bind receives; a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_spjx_tijiao, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySpjxTijiaoBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.bt_kaishizhuanhuan;
            Button btKaishizhuanhuan = ViewBindings.findChildViewById(rootView, id);
            if (btKaishizhuanhuan == null) {
                break missingId;
            }

            id = R.id.bt_xuanzewenjian;
            Button btXuanzewenjian = ViewBindings.findChildViewById(rootView, id);
            if (btXuanzewenjian == null) {
                break missingId;
            }

            id = R.id.ic_bottom;
            View icBottom = ViewBindings.findChildViewById(rootView, id);
            if (icBottom == null) {
                break missingId;
            }
            // Done as soon as ic_bottom is found, before video_view is searched, so it still runs
            // when video_view is then missing.
            LayoutBiBinding binding_icBottom = LayoutBiBinding.bind(icBottom);

            id = R.id.video_view;
            // findChildViewById is generic, so the cast to MVideoShowView happens at this
            // assignment and fails with ClassCastException on another view class.
            MVideoShowView videoView = ViewBindings.findChildViewById(rootView, id);
            if (videoView == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws.
            return new ActivitySpjxTijiaoBinding((ConstraintLayout) rootView, btKaishizhuanhuan,
                    btXuanzewenjian, binding_icBottom, videoView);
        }
        // If both buttons are found but ic_bottom is not, id holds R.id.ic_bottom and the message
        // names it; video_view is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
