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
}
