/*
 * Builds the dialog's whole view in code from a Builder's settings: a centered message above a row
 * of equal-width text buttons. The Builder only collects values. create() passes it to the
 * constructor, which reads them once, so changes to the Builder after create() don't reach the
 * dialog. The left button only dismisses. The right one dismisses and then calls the
 * ConfirmListener with null. Subclasses pass withLeft false to show the right button alone.
 */
package com.gy.mbaselibrary.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * A message with a left (cancel) and a right (confirm) button; the right one reports to the
 * ConfirmListener. Built with createBuilder(context)...create().
 */
public class CommonDialog extends Dialog {
    /**
     * Read when the right button is clicked, not during construction, so it can be set after
     * create().
     */
    private ConfirmListener confirmListener;

    CommonDialog(Context context, Builder b, boolean withLeft) {
        super(context);
        // 16 dp in pixels, truncated. The message gets twice this above and below.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        if (b.bgResource != 0) {
            root.setBackgroundResource(b.bgResource);
        } else {
            root.setBackgroundColor(Color.WHITE);
        }
        TextView content = new TextView(context);
        content.setText(b.content);
        content.setGravity(Gravity.CENTER);
        content.setTextColor(Color.BLACK);
        content.setPadding(pad, pad * 2, pad, pad * 2);
        root.addView(content);
        LinearLayout buttons = new LinearLayout(context);
        if (withLeft) {
            buttons.addView(button(context, b.leftStr, Color.GRAY, () -> dismiss()), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        // rightColor is a color resource id that is resolved here, not a color value. Zero means
        // unset and falls back to blue.
        int right = b.rightColor == 0 ? Color.BLUE : ContextCompat.getColor(context, b.rightColor);
        buttons.addView(button(context, b.rightStr, right, () -> {
            // The dialog is dismissed before the listener runs, so the listener sees it already
            // closing.
            dismiss();
            if (confirmListener != null) {
                confirmListener.confirmListener(null);
            }
        }), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);
        // A width of 0 or less leaves the width to the content.
        setContentView(root, new ViewGroup.LayoutParams(b.width > 0 ? b.width : ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private static TextView button(Context context, String text, int color, Runnable onClick) {
        int pad = (int) (14 * context.getResources().getDisplayMetrics().density);
        TextView t = new TextView(context);
        t.setText(text);
        t.setTextColor(color);
        t.setGravity(Gravity.CENTER);
        t.setPadding(pad, pad, pad, pad);
        t.setOnClickListener(v -> onClick.run());
        return t;
    }

    public static Builder createBuilder(Context context) {
        return new Builder(context);
    }

    public void setConfirmListener(ConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public interface ConfirmListener {
        void confirmListener(Object object);
    }

    public static class Builder {
        final Context context;
        /**
         * Defaults used when a setter is not called. The button labels read cancel and confirm.
         */
        String content = "";
        String leftStr = "取消";
        String rightStr = "确定";
        /**
         * Zero in any of these three means unset, and the constructor then uses its own default.
         */
        int rightColor;
        int bgResource;
        int width;

        Builder(Context context) {
            this.context = context;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public Builder setLeftStr(String leftStr) {
            this.leftStr = leftStr;
            return this;
        }

        public Builder setRightStr(String rightStr) {
            this.rightStr = rightStr;
            return this;
        }

        /**
         * Takes a color resource id, not a color value.
         */
        public Builder setRithgColor(int colorRes) {
            this.rightColor = colorRes;
            return this;
        }

        public Builder setBgResource(int bgResource) {
            this.bgResource = bgResource;
            return this;
        }

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public CommonDialog create() {
            return new CommonDialog(context, this, true);
        }
    }
}
