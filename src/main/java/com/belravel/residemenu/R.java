package com.belravel.residemenu;

public final class R {
    private R() {}
    public static final class string {
        private string() {}
        public static final int app_name = 2131886740;
    }
    public static final class layout {
        private layout() {}
        public static final int residemenu_custom = 2131559188;
        public static final int residemenu_custom_left_scrollview = 2131559189;
        public static final int residemenu_custom_right_scrollview = 2131559190;
        public static final int residemenu_item = 2131559191;
    }
    public static final class id {
        private id() {}
        public static final int iv_background = 2131363599;
        public static final int iv_icon = 2131363600;
        public static final int iv_shadow = 2131363601;
        public static final int layout_left_menu = 2131363623;
        public static final int layout_right_menu = 2131363624;
        public static final int nav_divider = 2131363880;
        public static final int nav_menu_logo = 2131363889;
        public static final int sv_left_menu = 2131365198;
        public static final int sv_menu_holder = 2131365199;
        public static final int sv_right_menu = 2131365200;
        public static final int tv_title = 2131365367;
    }
    public static final class drawable {
        private drawable() {}
        public static final int ic_launcher = 2131231237;
        public static final int nav_panel_divider = 2131231865;
        public static final int shadow = 2131232143;
    }
    public static final class dimen {
        private dimen() {}
        public static final int reside_scrollview_width = 2131165571;
    }
}
