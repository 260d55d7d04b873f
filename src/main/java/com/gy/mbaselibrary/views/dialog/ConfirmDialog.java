/*
 * A CommonDialog without the left button. Its Builder narrows the setters' return type so chained
 * calls stay on this Builder, and create() builds a ConfirmDialog. The right button still
 * dismisses and calls any ConfirmListener.
 */
package com.gy.mbaselibrary.views.dialog;

import android.content.Context;

/**
 * A message with one button that closes it; built with createBuilder(context)...create().
 */
public class ConfirmDialog extends CommonDialog {

    ConfirmDialog(Context context, CommonDialog.Builder b) {
        super(context, b, false);
    }

    public static Builder createBuilder(Context context) {
        return new Builder(context);
    }

    /**
     * setLeftStr and setRithgColor are inherited and return the base type, but the object is still
     * this Builder, so a later create() still builds a ConfirmDialog and the left label goes
     * unused.
     */
    public static class Builder extends CommonDialog.Builder {
        Builder(Context context) {
            super(context);
        }

        @Override
        public Builder setContent(String content) {
            super.setContent(content);
            return this;
        }

        @Override
        public Builder setRightStr(String rightStr) {
            super.setRightStr(rightStr);
            return this;
        }

        @Override
        public Builder setBgResource(int bgResource) {
            super.setBgResource(bgResource);
            return this;
        }

        @Override
        public Builder setWidth(int width) {
            super.setWidth(width);
            return this;
        }

        @Override
        public ConfirmDialog create() {
            return new ConfirmDialog(context, this);
        }
    }
}
