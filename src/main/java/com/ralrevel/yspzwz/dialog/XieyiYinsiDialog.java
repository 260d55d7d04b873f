/*
 * A modal, centered dialog with four tappable TextViews, each reporting a fixed position to a
 * XieyiListener: tv_fuwuxieyi 0, tv_yinsizhengce 1, tv_no 2 and tv_yes 3. It never dismisses
 * itself, so closing it is left to the listener. Outside touches, cancel and the back key all
 * leave it open.
 */
package com.ralrevel.yspzwz.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.ralrevel.yspzwz.R;
import com.gy.mbaselibrary.utils.ScreenUtil;

public class XieyiYinsiDialog extends Dialog {

    public XieyiYinsiDialog(Context context) {
        super(context);
        setData();
    }

    /**
     * Views are looked up with findViewById rather than ButterKnife. Attaching listeners before
     * setContentView works because they are set directly on the inflated view objects.
     */
    private void setData() {

        View view= LayoutInflater.from (getContext ()).inflate (R.layout.dialog_xieyiyinsi,null);
        TextView tv_fuwuxieyi=view.findViewById (R.id.tv_fuwuxieyi);
        TextView tv_yinsizhengce=view.findViewById (R.id.tv_yinsizhengce);
        TextView tv_no=view.findViewById (R.id.tv_no);
        TextView tv_yes=view.findViewById (R.id.tv_yes);

        tv_fuwuxieyi.setOnClickListener (new View.OnClickListener () {
            @Override
            public void onClick(View v) {

                // loginListener is read at tap time, so setLoginListener may be called after
                // construction. When it is null, taps do nothing.
                if(loginListener!=null){
                    loginListener.xieyiListener (0);
                }
            }
        });

        tv_yinsizhengce.setOnClickListener (new View.OnClickListener () {
            @Override
            public void onClick(View v) {
                if(loginListener!=null){
                    loginListener.xieyiListener (1);
                }
            }
        });

        tv_no.setOnClickListener (new View.OnClickListener () {
            @Override
            public void onClick(View v) {
                if(loginListener!=null){
                    loginListener.xieyiListener (2);
                }
            }
        });

        tv_yes.setOnClickListener (new View.OnClickListener () {
            @Override
            public void onClick(View v) {
                if(loginListener!=null){
                    loginListener.xieyiListener (3);
                }
            }
        });


        setContentView (view);
        // Being non-cancelable already stops back from cancelling the dialog; the key listener
        // below also consumes the key.
        setCancelable (false);
        setCanceledOnTouchOutside (false);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.height=ViewGroup.LayoutParams.WRAP_CONTENT;
        // Subtracting 64dp in total leaves a 32dp margin on each side of the dialog.
        wlp.width= ScreenUtil.getScreenWidth (getContext ())- ScreenUtil.dp2px (64,getContext ());
        window.setAttributes(wlp);
        window.setDimAmount (0.5f);

        this.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // A single back press produces both its down and up events with repeat count 0, so
                // both are consumed. Other keys and repeated events return false for default
                // handling.
                if (keyCode == KeyEvent.KEYCODE_BACK
                        && event.getRepeatCount() == 0) {
                    return true;
                }
                return false;
            }
        });
    }

    public XieyiYinsiDialog(Context context, int themeResId) {

        super (context, themeResId);
        setData();
    }

    protected XieyiYinsiDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {

        super (context, cancelable, cancelListener);
        setData();
    }

    /**
     * Stays null until setLoginListener is called; the click handlers check for that case.
     */
    private XieyiListener loginListener;

    public void setLoginListener(XieyiListener loginListener){

        this.loginListener=loginListener;
    }

    /**
     * position is 0 to 3 in the order tv_fuwuxieyi, tv_yinsizhengce, tv_no, tv_yes.
     */
    public interface XieyiListener{

        void xieyiListener(int position);
    }
}
