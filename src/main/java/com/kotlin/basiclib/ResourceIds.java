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
}
