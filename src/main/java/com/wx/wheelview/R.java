package com.wx.wheelview;

public final class R {

    private R() {
    }



    public static final class drawable {

        public static final int top_white_wheel = 2131230952;

        private drawable() {
        }
    }

    public static final class layout {

        public static final int dialog_one_picker_base = 2131492967;
        public static final int dialog_three_picker_base = 2131492971;
        public static final int dialog_two_picker_base = 2131492972;

        private layout() {
        }
    }

    public static final class id {

        public static final int ll_title = 2131296655;
        public static final int ll_title_background = 2131296656;
        public static final int rl_title = 2131296819;
        public static final int tv_cancel = 2131296981;
        public static final int tv_confirm = 2131296986;
        public static final int tv_title = 2131297067;
        public static final int wv_wheel1 = 2131297125;
        public static final int wv_wheel2 = 2131297126;
        public static final int wv_wheel3 = 2131297127;

        private id() {
        }
    }
}
