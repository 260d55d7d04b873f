/*
 * Binds the activity_set layout to nine typed fields: one LinearLayout, four RelativeLayouts,
 * three TextViews and a plain View. Both inflate overloads hand the inflated root to bind, and
 * bind is the only caller of the private constructor. bind checks the views in a fixed order and
 * stops at the first one that is absent, so an instance exists only when all nine were found and
 * none of its fields is null.
 */
package com.ralrevel.yspzwz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrevel.yspzwz.R;

public final class ActivitySetBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout llExit;

    @NonNull
    public final RelativeLayout rlDisanfangxinxigongxiangqingdan;

    @NonNull
    public final RelativeLayout rlFuzhiyonghu;

    @NonNull
    public final RelativeLayout rlGerenxinxishoujiqingdan;

    @NonNull
    public final RelativeLayout rlQingchuhuancun;

    @NonNull
    public final TextView tvExit;

    @NonNull
    public final TextView tvHuancundaxiao;

    @NonNull
    public final TextView tvZhuxiao;

    /**
     * Held as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View vLine;

    /**
     * Private so no instance can be built without the lookups in bind; the argument order matches
     * the order in which bind passes them.
     */
    private ActivitySetBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llExit,
            @NonNull RelativeLayout rlDisanfangxinxigongxiangqingdan,
            @NonNull RelativeLayout rlFuzhiyonghu,
            @NonNull RelativeLayout rlGerenxinxishoujiqingdan,
            @NonNull RelativeLayout rlQingchuhuancun, @NonNull TextView tvExit,
            @NonNull TextView tvHuancundaxiao, @NonNull TextView tvZhuxiao, @NonNull View vLine) {
        this.rootView = rootView;
        this.llExit = llExit;
        this.rlDisanfangxinxigongxiangqingdan = rlDisanfangxinxigongxiangqingdan;
        this.rlFuzhiyonghu = rlFuzhiyonghu;
        this.rlGerenxinxishoujiqingdan = rlGerenxinxishoujiqingdan;
        this.rlQingchuhuancun = rlQingchuhuancun;
        this.tvExit = tvExit;
        this.tvHuancundaxiao = tvHuancundaxiao;
        this.tvZhuxiao = tvZhuxiao;
        this.vLine = vLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, so no container is asked for layout params for
        // the root view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching returns the layout root itself rather than
        // the parent, while still letting parent build its layout params; attachToParent true
        // requires a non-null parent, because addView is then called on it.
        View root = inflater.inflate(R.layout.activity_set, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySetBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be named in the exception.
        int id;
        // Each failed lookup breaks out of this labelled block to the code after it, which builds
        // the error, while full success returns from inside.
        missingId: {
            id = R.id.ll_exit;
            LinearLayout llExit = ViewBindings.findChildViewById(rootView, id);
            if (llExit == null) {
                break missingId;
            }

            id = R.id.rl_disanfangxinxigongxiangqingdan;
            RelativeLayout rlDisanfangxinxigongxiangqingdan = ViewBindings.findChildViewById(rootView, id);
            if (rlDisanfangxinxigongxiangqingdan == null) {
                break missingId;
            }

            id = R.id.rl_fuzhiyonghu;
            RelativeLayout rlFuzhiyonghu = ViewBindings.findChildViewById(rootView, id);
            if (rlFuzhiyonghu == null) {
                break missingId;
            }

            id = R.id.rl_gerenxinxishoujiqingdan;
            RelativeLayout rlGerenxinxishoujiqingdan = ViewBindings.findChildViewById(rootView, id);
            if (rlGerenxinxishoujiqingdan == null) {
                break missingId;
            }

            id = R.id.rl_qingchuhuancun;
            RelativeLayout rlQingchuhuancun = ViewBindings.findChildViewById(rootView, id);
            if (rlQingchuhuancun == null) {
                break missingId;
            }

            id = R.id.tv_exit;
            TextView tvExit = ViewBindings.findChildViewById(rootView, id);
            if (tvExit == null) {
                break missingId;
            }

            id = R.id.tv_huancundaxiao;
            TextView tvHuancundaxiao = ViewBindings.findChildViewById(rootView, id);
            if (tvHuancundaxiao == null) {
                break missingId;
            }

            id = R.id.tv_zhuxiao;
            TextView tvZhuxiao = ViewBindings.findChildViewById(rootView, id);
            if (tvZhuxiao == null) {
                break missingId;
            }

            // The last lookup; reaching the constructor means all eight lookups before it also
            // succeeded.
            id = R.id.v_line;
            View vLine = ViewBindings.findChildViewById(rootView, id);
            if (vLine == null) {
                break missingId;
            }

            // The cast needs the root of activity_set to be a ConstraintLayout; another root type
            // throws ClassCastException here rather than the NullPointerException below.
            return new ActivitySetBinding((ConstraintLayout) rootView, llExit,
                    rlDisanfangxinxigongxiangqingdan, rlFuzhiyonghu, rlGerenxinxishoujiqingdan,
                    rlQingchuhuancun, tvExit, tvHuancundaxiao, tvZhuxiao, vLine);
        }
        // For example, if ll_exit through tv_exit are all found but tv_huancundaxiao is not, id
        // still holds R.id.tv_huancundaxiao and the message ends with its resource name;
        // tv_zhuxiao and v_line are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
