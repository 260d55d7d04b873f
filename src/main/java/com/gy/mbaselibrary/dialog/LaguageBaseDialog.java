package com.gy.mbaselibrary.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Asks which language the media speaks: 0 Mandarin, 1 English, 2 Cantonese.
 */
public class LaguageBaseDialog extends Dialog {
    private static final String[] LANGUAGES = {"普通话", "英语", "粤语"};
    private LaguageListener listener;

    public LaguageBaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout list = new LinearLayout(getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * getContext().getResources().getDisplayMetrics().density);
        for (int i = 0; i < LANGUAGES.length; i++) {
            int laguage = i;
            TextView item = new TextView(getContext());
            item.setText(LANGUAGES[i]);
            item.setGravity(Gravity.CENTER);
            item.setPadding(pad * 3, pad, pad * 3, pad);
            item.setOnClickListener(v -> {
                if (listener != null) {
                    listener.laguageListener(laguage);
                }
            });
            list.addView(item);
        }
        setContentView(list);
    }

    public void setListener(LaguageListener listener) {
        this.listener = listener;
    }

    public interface LaguageListener {
        void laguageListener(int laguage);
    }
}
