/*
 * Binds the activity_qingchuhuancun layout to two typed TextView fields. Both inflate overloads
 * end in bind, which looks up every view by id and only then calls the private constructor, so any
 * instance it returns holds no null view.
 */
package com.ralrevel.yspzwz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrevel.yspzwz.R;

public final class ActivityQingchuhuancunBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvHuancundaxiao;

    @NonNull
    public final TextView tvQingchu;

    private ActivityQingchuhuancunBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvHuancundaxiao, @NonNull TextView tvQingchu) {
        this.rootView = rootView;
        this.tvHuancundaxiao = tvHuancundaxiao;
        this.tvQingchu = tvQingchu;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityQingchuhuancunBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so no container is asked for layout params for the root view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityQingchuhuancunBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach false lets the parent build layout params while the
        // layout root itself, not the parent, is returned; parent must be non-null when
        // attachToParent is true, since addView is then called on it.
        View root = inflater.inflate(R.layout.activity_qingchuhuancun, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityQingchuhuancunBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.tv_huancundaxiao;
            TextView tvHuancundaxiao = ViewBindings.findChildViewById(rootView, id);
            if (tvHuancundaxiao == null) {
                break missingId;
            }

            id = R.id.tv_qingchu;
            TextView tvQingchu = ViewBindings.findChildViewById(rootView, id);
            if (tvQingchu == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout or this cast throws ClassCastException.
            return new ActivityQingchuhuancunBinding((ConstraintLayout) rootView, tvHuancundaxiao,
                    tvQingchu);
        }
        // id holds the last id tried: if tv_huancundaxiao is found but tv_qingchu is not, the
        // message names tv_qingchu, in the package:type/entry form that getResourceName returns.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
