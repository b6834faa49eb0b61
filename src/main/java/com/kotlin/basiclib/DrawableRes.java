/*
 * Holds a single fixed int constant that callers refer to by name.
 */
package com.kotlin.basiclib;

public final class DrawableRes {
    public static final int drawable1 = 2131231105;
}
