/*
 * Centred, non-cancelable confirm-or-cancel dialog with a settable title, which forwards each
 * button tap with the caller's tag to an XuanzeListener. init builds the view and wires both
 * buttons. Each tap first dismisses the dialog when candiss is true, then calls the listener, so
 * with candiss false the listener decides whether the dialog closes. The title and button views
 * are exposed so callers can relabel or restyle them.
 */
package com.ralrevel.yspzwz.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.ralrevel.yspzwz.R;
import com.gy.mbaselibrary.utils.ScreenUtil;

public class QuerenDialog extends Dialog {
    public interface XuanzeListener{
        void confirmListener(Object tag);
        void cancleListener(Object tag);
    }
    private XuanzeListener xuanzeListener;
    /**
     * Defaults to true, so the buttons close the dialog unless setCandiss(false) is called; it is
     * read at tap time, so a later change applies to the next tap.
     */
    private boolean candiss=true;

    public void setCandiss(boolean candiss) {
        this.candiss = candiss;
    }

    private TextView tv_confirm,tv_cancle;
    private Object tag;

    public TextView getTv_confirm() {
        return tv_confirm;
    }

    public TextView getTv_cancle() {
        return tv_cancle;
    }

    public TextView getTv_title() {
        return tv_title;
    }

    private TextView tv_title;

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public XuanzeListener getXuanzeListener() {
        return xuanzeListener;
    }

    public void setXuanzeListener(XuanzeListener xuanzeListener1) {
        xuanzeListener = xuanzeListener1;
    }



    public QuerenDialog(Context context) {
        super(context);
        init();
    }

    public QuerenDialog(Context context, int themeResId) {
        super(context, themeResId);
        init();
    }

    protected QuerenDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init();
    }

    private void init(){
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_queren, null);
        setContentView(view);
        tv_title = (TextView) view.findViewById(R.id.tv_title);
        tv_cancle = (TextView) view.findViewById(R.id.tv_cancle);
        tv_confirm = (TextView) view.findViewById(R.id.tv_confirm);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        window.setDimAmount(0.5f);
        WindowManager.LayoutParams params = window.getAttributes();
        // Fixed width of 275 dp in pixels, for example 825 px at 3x density.
        params.width= ScreenUtil.dp2px(275,getContext());
        params.height= WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismiss runs before the callback, so a listener that reads or reshows the dialog
                // finds it already closed.
                if (candiss)
                    dismiss();
                if (xuanzeListener!=null){
                    xuanzeListener.confirmListener(tag);
                }
            }
        });
        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (candiss)
                    dismiss();
                if (xuanzeListener!=null){
                    xuanzeListener.cancleListener(tag);
                }
            }
        });
    }

    /**
     * Overloads Dialog.setTitle(CharSequence); a String argument picks this version, which writes
     * into the layout's own title view rather than the window title.
     */
    public void setTitle(String title){
        tv_title.setText(title);
    }
}
