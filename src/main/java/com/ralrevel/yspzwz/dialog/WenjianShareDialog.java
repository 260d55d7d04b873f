/*
 * A two-option share dialog put together by its Builder. create() inflates dialog_share_wenjian,
 * wires the ll_wechat and ll_qq rows, applies any nonzero Builder settings and returns a
 * configured dialog that has not been shown. A tap on either row dismisses the dialog, then passes
 * 0 or 1, together with the object stored by setTag, to the ShareListener given to
 * setConfirmListener. The dialog's own constructors set up nothing, so a dialog built without the
 * Builder has no content or click handling.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ralrevel.yspzwz.R;

public class WenjianShareDialog extends Dialog {


    public WenjianShareDialog(Context context) {
        super(context);
    }

    public WenjianShareDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected WenjianShareDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    private ShareListener shareListener;

    /**
     * This returns this so it can be chained onto Builder.create(). The click handlers read the
     * field only at tap time, so it may be set after create.
     */
    public WenjianShareDialog setConfirmListener(ShareListener shareListener) {
        this.shareListener = shareListener;
        return this;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    /**
     * An opaque payload handed back unchanged as the listener's second argument. It is null until
     * setTag is called.
     */
    private Object tag;

    /**
     * Every int setting uses 0 to mean "not set", and create() then falls back to a default. As a
     * result, 0 itself can never be chosen, whether as a gravity, width, height or resource.
     */
    public static class Builder {

        private Context context;

        private int bgResource;

        private int gravity;

        private int width;

        private int height;

        private int wechatResource;

        private int qqResouce;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * A Builder made through this constructor has a null context, which create() would pass
         * straight to the dialog and the inflater.
         */
        private Builder() {
        }

        public Builder setBgResource(int bgResource) {
            this.bgResource = bgResource;
            return this;
        }

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public Builder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder setWechatResource(int wechatResource) {
            this.wechatResource = wechatResource;
            return this;
        }

        public Builder setQqResouce(int qqResouce) {
            this.qqResouce = qqResouce;
            return this;
        }

        public WenjianShareDialog create() {

            // commonDialog is final so the anonymous click listeners below can capture it.
            final WenjianShareDialog commonDialog = new WenjianShareDialog(context);
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_share_wenjian, null);

            ImageView wechatView=view.findViewById(R.id.iv_wechat);
            ImageView qqView=view.findViewById(R.id.iv_qq);

            LinearLayout ll_wechat=view.findViewById(R.id.ll_wechat);
            ll_wechat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The dialog is dismissed before the listener runs, so the listener sees a
                    // closing dialog and may open another one.
                    commonDialog.dismiss();
                    if(commonDialog.shareListener!=null){
                        commonDialog.shareListener.shareListener(0,commonDialog.tag);
                    }
                }
            });

            LinearLayout ll_qq=view.findViewById(R.id.ll_qq);
            ll_qq.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    commonDialog.dismiss();
                    if(commonDialog.shareListener!=null){
                        commonDialog.shareListener.shareListener(1,commonDialog.tag);
                    }
                }
            });

            RelativeLayout rlDialog = view.findViewById(R.id.rl_dialog);
            // The background is replaced only for a nonzero resource; otherwise the layout's own
            // background stays.
            if (bgResource != 0)
                rlDialog.setBackgroundResource(bgResource);

            commonDialog.setContentView(view);

            // The image views were found before setContentView, but they belong to the same
            // inflated view, so setting their images afterwards still works.
            if (wechatResource != 0)
                wechatView.setImageResource(wechatResource);

            if (qqResouce != 0) {
                qqView.setImageResource(qqResouce);
            }

            commonDialog.setCancelable(true);
            commonDialog.setCanceledOnTouchOutside(true);

            Window window = commonDialog.getWindow();
            WindowManager.LayoutParams wlp = window.getAttributes();
            // An unset gravity becomes CENTER. For example, setGravity(Gravity.BOTTOM) on the
            // Builder pins the dialog to the bottom instead.
            if (gravity == 0)
                window.setGravity(Gravity.CENTER);
            else
                window.setGravity(gravity);
            // Width 0 means MATCH_PARENT. Any other value, whether pixels or a LayoutParams
            // constant such as WRAP_CONTENT, is used as given.
            if (width == 0)
                wlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            else
                wlp.width = width;

            if (height == 0)
                wlp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            else
                wlp.height = height;

            window.setAttributes(wlp);
            // Clearing the window background leaves only the inflated layout's own background
            // visible.
            window.setBackgroundDrawable(null);
            window.setDimAmount(0.5f);
            return commonDialog;
        }
    }

    /**
     * shareType is 0 for the ll_wechat row and 1 for the ll_qq row; obj is the dialog's tag,
     * possibly null.
     */
    public interface ShareListener {

        void shareListener(int shareType, Object obj);
    }
}
