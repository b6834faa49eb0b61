/*
 * Holds fixed int constants under view-style names such as toolbar and iv_back. The values are
 * distinct but not ordered by declaration, so code should compare against the named constant, not
 * against a literal or a position.
 */
package com.kotlin.basiclib;

public final class ResourceIds {
    public static final int id01 = 2131362584;
    public static final int toolbar = 2131362617;
    public static final int tv_header_title = 2131362690;
    public static final int tv_right_title = 2131362718;
    public static final int txt = 2131362738;
    public static final int tv_tab_title = 2131362725;
    public static final int ll_tap = 2131362300;
    public static final int refresh_status = 2131362442;
    public static final int iv_back = 2131362184;
    public static final int process = 2131362429;
    public static final int img = 2131362162;
    public static final int iv_tab_icon = 2131362216;
    public static final int progress = 2131362430;
    public static final int rtv_msg_tip = 2131362479;
    public static final int iv_right = 2131362209;
}
