/*
 * Holds two fixed int constants that callers refer to by name.
 */
package com.kotlin.basiclib;

public final class ColorRes {
    public static final int whiteColor = 2131100364;
    public static final int statusBarColor = 2131100230;
}
