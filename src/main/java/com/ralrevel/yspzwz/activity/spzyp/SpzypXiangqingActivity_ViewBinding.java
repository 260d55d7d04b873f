/*
 * Connects the activity's annotated fields and click handlers to the views of its layout. The
 * constructor looks up each required view by id, assigns four of them to the activity's fields,
 * and installs listeners that call xiazai, baocunyunpan, back and shanchu. The clicked views are
 * also kept here so unbind can detach their listeners and clear the activity's references; unbind
 * may run only once.
 */
package com.ralrevel.yspzwz.activity.spzyp;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrevel.yspzwz.R;
import com.ralrevel.yspzwz.view.MAudioPlayer;

public class SpzypXiangqingActivity_ViewBinding implements Unbinder {
    private SpzypXiangqingActivity target;

    private View view7f090080;
    private View view7f09007a;
    private View view7f09010e;
    private View view7f09011b;

    public SpzypXiangqingActivity_ViewBinding(SpzypXiangqingActivity target) {
        // This form binds against the window's decor view, so it must run after the content view
        // is set.
        this(target, target.getWindow().getDecorView());
    }

    public SpzypXiangqingActivity_ViewBinding(final SpzypXiangqingActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent from the layout; the description string
        // names the field in that error.
        target.v_bar = Utils.findRequiredView(source, R.id.v_bar, "field 'v_bar'");
        target.au_player = Utils.findRequiredViewAsType(source, R.id.au_player, "field 'au_player'", MAudioPlayer.class);
        target.tv_shanchutixing = Utils.findRequiredViewAsType(source, R.id.tv_shanchutixing, "field 'tv_shanchutixing'", TextView.class);
        view = Utils.findRequiredView(source, R.id.bt_kaishixiazai, "field 'bt_kaishixiazai' and method 'xiazai'");
        // bt_kaishixiazai is both a field and a click target, so the same lookup is cast to Button
        // and also kept for unbinding.
        target.bt_kaishixiazai = Utils.castView(view, R.id.bt_kaishixiazai, "field 'bt_kaishixiazai'", Button.class);
        view7f090080 = view;
        // The debouncing listener ignores clicks that follow one another too quickly, so a double
        // tap does not run the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.xiazai();
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_baocunyunpan, "method 'baocunyunpan'");
        view7f09007a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.baocunyunpan();
            }
        });
        view = Utils.findRequiredView(source, R.id.ib_back, "method 'back'");
        view7f09010e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
        view = Utils.findRequiredView(source, R.id.ib_shanchu, "method 'shanchu'");
        view7f09011b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.shanchu();
            }
        });
    }

    @Override
    public void unbind() {
        SpzypXiangqingActivity target = this.target;
        // target is cleared first, so a second call takes the else branch and throws.
        if (null != target) {
            this.target = null;
            target.v_bar = null;
            target.au_player = null;
            target.tv_shanchutixing = null;
            target.bt_kaishixiazai = null;
            // Listeners are removed as well as references, so the views no longer call back into
            // the activity.
            view7f090080.setOnClickListener(null);
            view7f090080 = null;
            view7f09007a.setOnClickListener(null);
            view7f09007a = null;
            view7f09010e.setOnClickListener(null);
            view7f09010e = null;
            view7f09011b.setOnClickListener(null);
            view7f09011b = null;
        } else {
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}
