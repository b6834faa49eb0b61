package com.kotlin.basiclib;

/**
 * Attribute lists by the names the views read.
 */
public final class Styleables {
    /**
     * RecyclerViewBannerBase's attributes (autoPlaying ... showIndicator, in id order).
     */
    public static final int[] RECYCLER_VIEW_BANNER = StyleIds.idList04;
}
