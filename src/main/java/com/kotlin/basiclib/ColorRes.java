package com.kotlin.basiclib;

/**
 * Compile-time constants that are inlined into callers; changing them needs dependents recompiled.
 */
public final class ColorRes {
    public static final int color1 = 2131100364;
    public static final int color2 = 2131100230;
    public static final int whiteColor = color1;
    public static final int statusBarColor = color2;
}
