/*
 * A bottom-anchored, cancelable dialog with two choices and a cancel row. Each constructor
 * inflates dialog_wenjianyuan, binds tv_bendi, tv_yunpan and tv_quxiao with ButterKnife, sizes the
 * window and wires the clicks. A tap on tv_bendi or tv_yunpan first dismisses the dialog, then
 * reports 0 or 1 respectively to the ControlListener set through setListener. tv_quxiao only
 * dismisses.
 */
package com.ralrevel.yspzwz.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralrevel.yspzwz.R;
import com.gy.mbaselibrary.utils.ScreenUtil;

public class WenjianyuanDialog extends Dialog {

    /**
     * This is read at tap time, so it can be set any time before the user chooses. When it is
     * null, a choice just closes the dialog.
     */
    private ControlListener controlListener;

    @BindView(R.id.tv_bendi)
    TextView tv_bendi;

    @BindView(R.id.tv_yunpan)
    TextView tv_yunpan;

    @BindView(R.id.tv_quxiao)
    TextView tv_quxiao;

    public WenjianyuanDialog(Context context) {

        super(context);
        init();
    }

    public WenjianyuanDialog(Context context, int themeResId) {

        super(context, themeResId);
        init();
    }

    protected WenjianyuanDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {

        super(context, cancelable, cancelListener);
        init();
    }

    /**
     * setContentView has to run before ButterKnife.bind, and the bind before the click wiring, or
     * the TextView fields would still be null.
     */
    private void init() {

        View view = LayoutInflater.from (getContext ()).inflate (R.layout.dialog_wenjianyuan, null);
        setContentView (view);
        ButterKnife.bind (this, view);
        setCancelable (true);
        setCanceledOnTouchOutside (true);
        Window window = getWindow ();
        WindowManager.LayoutParams wlp = window.getAttributes ();
        window.setGravity (Gravity.BOTTOM);
        // The width leaves 16dp on each side of the screen. If dp2px(16) is 48px on a 1080px
        // screen, the dialog is 984px wide.
        wlp.width = ScreenUtil.getScreenWidth (getContext ()) - 2 * ScreenUtil.dp2px (16, getContext ());
        wlp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes (wlp);
        window.setDimAmount (0.5f);
        tv_bendi.setOnClickListener (new View.OnClickListener () {
            @Override
            public void onClick(View view) {
                // Dismissing first means the callback runs with the dialog already closing, so it
                // can safely show a follow-up screen.
                dismiss ();
                if (controlListener != null) {
                    controlListener.controlListener (0);
                }
            }
        });
        tv_yunpan.setOnClickListener (new View.OnClickListener () {
            @Override
            public void onClick(View view) {
                dismiss ();
                if (controlListener != null) {
                    controlListener.controlListener (1);
                }
            }
        });
        tv_quxiao.setOnClickListener (new View.OnClickListener () {
            @Override
            public void onClick(View view) {
                dismiss ();
            }
        });
    }

    public void setListener(ControlListener controlListener) {

        this.controlListener = controlListener;
    }

    /**
     * index is 0 for tv_bendi and 1 for tv_yunpan; cancel never reaches this listener.
     */
    public interface ControlListener {

        void controlListener(int index);
    }
}
