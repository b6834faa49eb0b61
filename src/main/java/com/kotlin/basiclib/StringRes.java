package com.kotlin.basiclib;

/**
 * Compile-time constants that are inlined into callers; changing them needs dependents recompiled.
 */
public final class StringRes {
    // Both are style ids: the loading dialogs' themes.
    public static final int loadingDialogTheme = 2131952729;
    public static final int loadingDialogStyle = 2131952728;
}
