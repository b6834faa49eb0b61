/*
 * Holds fixed int constants, one per layout-style name, for lookup by name. The values do not
 * follow declaration order; for example, header_white_layout is smaller than the tab entries above
 * it. A new name therefore needs its value chosen explicitly, not taken from its position.
 */
package com.kotlin.basiclib;

public final class LayoutIds {
    public static final int layout_tab_bottom = 2131558568;
    public static final int layout_tab_left = 2131558569;
    public static final int layout_tab_right = 2131558570;
    public static final int layout_tab_segment = 2131558571;
    public static final int layout_tab_top = 2131558572;
    public static final int header_white_layout = 2131558524;
    public static final int layout_refresh_footer = 2131558563;
    public static final int divider_horizontal_2p = 2131558485;
    public static final int layout_back_img_txt = 2131558556;
    public static final int divider_horizontal = 2131558484;
    public static final int header_layout = 2131558523;
    public static final int layout_loading_view = 2131558558;
    public static final int layout_tab = 2131558567;
    public static final int divider_horizontal_3p = 2131558486;
}
