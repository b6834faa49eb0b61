package com.kotlin.basiclib;

/**
 * Compile-time constants are inlined into callers, so a changed value needs every dependent
 * recompiled.
 */
public final class LayoutIds {
    public static final int layout01 = 2131558568;
    public static final int layout02 = 2131558569;
    public static final int layout03 = 2131558570;
    public static final int layout04 = 2131558571;
    public static final int layout05 = 2131558572;
    public static final int layout06 = 2131558524;
    public static final int layout07 = 2131558563;
    public static final int layout08 = 2131558485;
    public static final int layout09 = 2131558556;
    public static final int layout10 = 2131558484;
    public static final int layout11 = 2131558523;
    public static final int layout12 = 2131558558;
    public static final int layout13 = 2131558567;
    public static final int layout14 = 2131558486;

    // The layout names the bindings read (aapt2 numbers a type's entries in name order).
    public static final int divider_horizontal = layout10;
    public static final int divider_horizontal_2p = layout08;
    public static final int divider_horizontal_3p = layout14;
    public static final int header_layout = layout11;
    public static final int header_white_layout = layout06;
    public static final int layout_back_img_txt = layout09;
    public static final int layout_loading_view = layout12;
    public static final int layout_refresh_footer = layout07;
    public static final int layout_tab = layout13;
    public static final int layout_tab_bottom = layout01;
    public static final int layout_tab_left = layout02;
}
