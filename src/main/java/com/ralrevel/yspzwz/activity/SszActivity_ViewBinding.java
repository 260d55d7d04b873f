/*
 * Connects SszActivity's views and click handlers. The constructor finds each required view under
 * the given root, fills the five view fields and attaches debouncing click listeners that call the
 * activity's methods, keeping those views for later. unbind clears the fields and removes the
 * listeners, and it works only once per binding.
 */
package com.ralrevel.yspzwz.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrevel.yspzwz.R;

public class SszActivity_ViewBinding implements Unbinder {
    private SszActivity target;

    private View ibRightView;
    private View ibBackView;
    private View rlActionView;
    private View tvFuzhiView;
    private View tvBaocunView;

    public SszActivity_ViewBinding(SszActivity activity) {
        // Uses the window's decor view as the root in which the views are looked up.
        this(activity, activity.getWindow().getDecorView());
    }

    public SszActivity_ViewBinding(final SszActivity target, View source) {
        this.target = target;

        View view;
        target.v_bar = Utils.findRequiredView(source, R.id.v_bar, "field 'v_bar'");
        target.tv_middle = Utils.findRequiredViewAsType(source, R.id.tv_middle, "field 'tv_middle'", TextView.class);
        target.et_neirong = Utils.findRequiredViewAsType(source, R.id.et_neirong, "field 'et_neirong'", EditText.class);
        target.iv_action = Utils.findRequiredViewAsType(source, R.id.iv_action, "field 'iv_action'", ImageView.class);
        // ib_right is both a field and a click target, so it is found once, cast for the field and
        // kept for unbinding.
        view = Utils.findRequiredView(source, R.id.ib_right, "field 'ib_right' and method 'fenxiang'");
        target.ib_right = Utils.castView(view, R.id.ib_right, "field 'ib_right'", ImageButton.class);
        ibRightView = view;
        // The debouncing listener keeps rapid repeat taps from calling fenxiang several times.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.fenxiang();
            }
        });
        view = Utils.findRequiredView(source, R.id.ib_back, "method 'back'");
        ibBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_action, "method 'luyinacion'");
        rlActionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.luyinacion();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_fuzhi, "method 'fuzhi'");
        tvFuzhiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.fuzhi();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_baocun, "method 'baocun'");
        tvBaocunView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.baocun();
            }
        });
    }

    @Override
    public void unbind() {
        SszActivity target = this.target;
        // A second call throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.v_bar = null;
        target.tv_middle = null;
        target.et_neirong = null;
        target.iv_action = null;
        target.ib_right = null;

        // The listeners are removed so the views no longer point back at the released activity.
        ibRightView.setOnClickListener(null);
        ibRightView = null;
        ibBackView.setOnClickListener(null);
        ibBackView = null;
        rlActionView.setOnClickListener(null);
        rlActionView = null;
        tvFuzhiView.setOnClickListener(null);
        tvFuzhiView = null;
        tvBaocunView.setOnClickListener(null);
        tvBaocunView = null;
    }
}
