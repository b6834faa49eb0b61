package com.kotlin.basiclib;

/**
 * Compile-time constants are inlined into callers, so a changed value needs every dependent
 * recompiled.
 */
public final class ResourceIds {
    public static final int id01 = 2131362584;
    public static final int id02 = 2131362617;
    public static final int id03 = 2131362690;
    public static final int id04 = 2131362718;
    public static final int id05 = 2131362738;
    public static final int id06 = 2131362725;
    public static final int id07 = 2131362300;
    public static final int id08 = 2131362442;
    public static final int id09 = 2131362184;
    public static final int id10 = 2131362429;
    public static final int id11 = 2131362162;
    public static final int id12 = 2131362216;
    public static final int id13 = 2131362430;
    public static final int id14 = 2131362479;
    public static final int id15 = 2131362209;

    // The id names the bindings read (aapt2 numbers a type's entries in name order).
    public static final int img = id11;
    public static final int iv_back = id09;
    public static final int iv_right = id15;
    public static final int iv_tab_icon = id12;
    public static final int ll_tap = id07;
    public static final int process = id10;
    public static final int progress = id13;
    public static final int refresh_status = id08;
    public static final int rtv_msg_tip = id14;
    public static final int toolbar = id02;
    public static final int tv_header_title = id03;
    public static final int tv_right_title = id04;
    public static final int tv_tab_title = id06;
    public static final int txt = id05;
    // RefreshFooterLayout's names for the progress bar and text of layout_refresh_footer.
    public static final int progressBar = progress;
    public static final int loadingText = refresh_status;
}
