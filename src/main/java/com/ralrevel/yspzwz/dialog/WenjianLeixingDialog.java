/*
 * A bottom-anchored, cancelable dialog with two choices and a cancel row. Each constructor
 * inflates dialog_wenjianleixing, binds its three TextViews with ButterKnife, sizes the window and
 * wires the clicks. A tap on tv_shipin reports index 0 and a tap on tv_yinpin reports index 1 to
 * the ControlListener set through setListener. Unlike tv_quxiao, neither choice dismisses the
 * dialog, so the listener must close it if that is wanted.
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

public class WenjianLeixingDialog extends Dialog {

    /**
     * This is optional and is read only when a choice is tapped, so it can be set after
     * construction. If it is never set, choice taps do nothing.
     */
    private ControlListener controlListener;

    @BindView(R.id.tv_shipin)
    TextView tv_shipin;

    @BindView(R.id.tv_yinpin)
    TextView tv_yinpin;

    @BindView(R.id.tv_quxiao)
    TextView tv_quxiao;

    public WenjianLeixingDialog(Context context) {

        super(context);
        // init runs after super so that getContext() and getWindow() are already available.
        init();
    }

    public WenjianLeixingDialog(Context context, int themeResId) {

        super(context, themeResId);
        init();
    }

    protected WenjianLeixingDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {

        super(context, cancelable, cancelListener);
        init();
    }

    /**
     * Order matters here. setContentView must come before ButterKnife.bind so the fields resolve
     * from the inflated view, and the bind must come before the setOnClickListener calls, which
     * would otherwise dereference null fields.
     */
    private void init() {

        View view = LayoutInflater.from (getContext ()).inflate (R.layout.dialog_wenjianleixing, null);
        setContentView (view);
        ButterKnife.bind (this, view);
        setCancelable (true);
        setCanceledOnTouchOutside (true);
        Window window = getWindow ();
        WindowManager.LayoutParams wlp = window.getAttributes ();
        window.setGravity (Gravity.BOTTOM);
        // The width is the screen width less a 16dp margin on each side. For example, if dp2px(16)
        // returns 48px, a 1080px-wide screen gives 1080 - 96 = 984px.
        wlp.width = ScreenUtil.getScreenWidth (getContext ()) - 2 * ScreenUtil.dp2px (16, getContext ());
        wlp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes (wlp);
        window.setDimAmount (0.5f);
        tv_shipin.setOnClickListener (new View.OnClickListener () {
            @Override
            public void onClick(View view) {
                // This does not dismiss, so the dialog stays open after reporting 0.
                if (controlListener != null) {
                    controlListener.controlListener (0);
                }
            }
        });
        tv_yinpin.setOnClickListener (new View.OnClickListener () {
            @Override
            public void onClick(View view) {
                if(controlListener!=null){
                    controlListener.controlListener (1);
                }
            }
        });
        tv_quxiao.setOnClickListener (new View.OnClickListener () {
            @Override
            public void onClick(View view) {
                // Cancel only dismisses; the listener is never told about it.
                dismiss ();
            }
        });
    }

    public void setListener(ControlListener controlListener){

        this.controlListener=controlListener;
    }

    /**
     * index is 0 for tv_shipin and 1 for tv_yinpin.
     */
    public interface ControlListener{

        void controlListener(int index);
    }
}
