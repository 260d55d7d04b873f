/*
 * Shows a centred, undimmed, non-cancelable progress dialog whose image spins while visible and
 * whose caption appears only when text is given. Every constructor runs init once to build the
 * view. show(String) starts the spin only when the dialog was hidden, and updates the caption on
 * each call. The dismiss listener stops the spin, so the next show starts it again.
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
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralrevel.yspzwz.R;
import com.gy.mbaselibrary.utils.ScreenUtil;
import com.gy.mbaselibrary.utils.StringUtil;

public class LoadingDialog extends Dialog {
    /**
     * Holds the rotation loaded on the latest first show; it is cleared on dismiss, so each
     * display loads a fresh one.
     */
    private Animation animation;

    public LoadingDialog(Context context) {
        super(context);
        init();
    }

    public LoadingDialog(Context context, int themeResId) {
        super(context, themeResId);
        init();
    }

    protected LoadingDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init();
    }
    private ImageView iv_image;
    private TextView tv_text;
    private void init(){
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_loading, null);
        setContentView(view);
        iv_image = (ImageView) view.findViewById(R.id.iv_image);
        tv_text = (TextView) view.findViewById(R.id.tv_text);

        // With both off, neither the back key nor an outside tap closes it; only a call to dismiss
        // hides it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        window.setDimAmount(0f);
        WindowManager.LayoutParams params = window.getAttributes();
        // 150 dp converted to pixels for this screen, for example 450 px at 3x density, so the
        // physical width stays the same across densities.
        params.width = ScreenUtil.dp2px(150, getContext());
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);

        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                iv_image.clearAnimation();
                animation=null;
            }
        });
    }

    @Override
    public void show() {
        show(null);
    }
    public void show(String content){
        // A repeat call while already showing skips this block, so the animation is neither
        // reloaded nor restarted; only the caption below changes.
        if(!isShowing()){
            super.show();
            animation =AnimationUtils.loadAnimation(getContext(),R.anim.rotate_base);
            iv_image.setAnimation(animation);
        }
        // Null or empty text hides the caption with GONE so it takes no space; the no-argument
        // show passes null and always lands here.
        if(StringUtil.isEmpty(content)){
            if(tv_text.getVisibility()==View.VISIBLE)
                tv_text.setVisibility(View.GONE);
        }else{
            tv_text.setText(content);
            if(tv_text.getVisibility()==View.GONE)
                tv_text.setVisibility(View.VISIBLE);
        }
    }
}
