package com.kotlin.basiclib;

/**
 * Compile-time constants that are inlined into callers; changing them needs dependents recompiled.
 */
public final class StringRes {
    public static final int string1 = 2131952729;
    public static final int string2 = 2131952728;
    // Both are style ids: the loading dialogs' themes.
    public static final int loadingDialogStyle = string2;
    public static final int loadingDialogTheme = string1;
}
