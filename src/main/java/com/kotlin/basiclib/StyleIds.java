/*
 * Holds small int constants in named runs, plus int arrays of large values. Names are not unique
 * keys for values: value02 and value31 are both 7, and value26 and value32 are both 0, so mapping
 * a value back to a name is ambiguous. Each array is in ascending order, and several arrays share
 * entries.
 */
package com.kotlin.basiclib;

public final class StyleIds {
    /**
     * value01 to value25 take each number from 7 to 31 exactly once, but not in declaration order;
     * value01, for instance, is 15.
     */
    public static final int value01 = 15;
    public static final int value02 = 7;
    public static final int value03 = 8;
    public static final int value04 = 9;
    public static final int value05 = 10;
    public static final int value06 = 12;
    public static final int value07 = 11;
    public static final int value08 = 13;
    public static final int value09 = 14;
    public static final int value10 = 16;
    public static final int value11 = 17;
    public static final int value12 = 18;
    public static final int value13 = 20;
    public static final int value14 = 19;
    public static final int value15 = 21;
    public static final int value16 = 22;
    public static final int value17 = 24;
    public static final int value18 = 23;
    public static final int value19 = 25;
    public static final int value20 = 30;
    public static final int value21 = 27;
    public static final int value22 = 26;
    public static final int value23 = 28;
    public static final int value24 = 29;
    public static final int value25 = 31;
    /**
     * value26 to value30 take each number from 0 to 4 once.
     */
    public static final int value26 = 0;
    public static final int value27 = 2;
    public static final int value28 = 1;
    public static final int value29 = 3;
    public static final int value30 = 4;
    /**
     * value31 to value55 range from 0 to 24; 5 appears twice (value33 and value38) and 13 does not
     * appear.
     */
    public static final int value31 = 7;
    public static final int value32 = 0;
    public static final int value33 = 5;
    public static final int value34 = 1;
    public static final int value35 = 2;
    public static final int value36 = 4;
    public static final int value37 = 3;
    public static final int value38 = 5;
    public static final int value39 = 6;
    public static final int value40 = 11;
    public static final int value41 = 9;
    public static final int value42 = 8;
    public static final int value43 = 10;
    public static final int value44 = 12;
    public static final int value45 = 14;
    public static final int value46 = 15;
    public static final int value47 = 16;
    public static final int value48 = 17;
    public static final int value49 = 18;
    public static final int value50 = 19;
    public static final int value51 = 20;
    public static final int value52 = 21;
    public static final int value53 = 22;
    public static final int value54 = 23;
    public static final int value55 = 24;
    /**
     * value56 to value63 are 2, 5, 3, 1, 4, 6, 13 and 0.
     */
    public static final int value56 = 2;
    public static final int value57 = 5;
    public static final int value58 = 3;
    public static final int value59 = 1;
    public static final int value60 = 4;
    public static final int value61 = 6;
    public static final int value62 = 13;
    public static final int value63 = 0;
    /**
     * Seven entries; 2130968640, 2130969166, 2130969441 and 2130969625 also appear in
     * RECYCLER_VIEW_BANNER.
     */
    public static final int[] idList01 = {2130968640, 2130968749, 2130969166, 2130969192, 2130969412, 2130969441, 2130969625};
    /**
     * Thirty-two entries; the run skips 2130969910, which idList05 does include.
     */
    public static final int[] COMMON_TAB_LAYOUT = {2130969889, 2130969890, 2130969891, 2130969892, 2130969893, 2130969894, 2130969895, 2130969896, 2130969897, 2130969898, 2130969899, 2130969900, 2130969901, 2130969902, 2130969903, 2130969904, 2130969905, 2130969906, 2130969907, 2130969908, 2130969909, 2130969911, 2130969912, 2130969913, 2130969914, 2130969915, 2130969916, 2130969917, 2130969918, 2130969919, 2130969920, 2130969921};
    /**
     * Six consecutive values, 2130969417 through 2130969422.
     */
    public static final int[] MSG_VIEW = {2130969417, 2130969418, 2130969419, 2130969420, 2130969421, 2130969422};
    /**
     * RecyclerViewBannerBase's attributes (autoPlaying ... showIndicator, in id order).
     */
    public static final int[] RECYCLER_VIEW_BANNER = {2130968640, 2130969146, 2130969148, 2130969149, 2130969150, 2130969151, 2130969153, 2130969154, 2130969166, 2130969441, 2130969625};
    /**
     * Twenty-five entries: the first three of COMMON_TAB_LAYOUT, then every value from 2130969900
     * through 2130969921, 2130969910 included.
     */
    public static final int[] idList05 = {2130969889, 2130969890, 2130969891, 2130969900, 2130969901, 2130969902, 2130969903, 2130969904, 2130969905, 2130969906, 2130969907, 2130969908, 2130969909, 2130969910, 2130969911, 2130969912, 2130969913, 2130969914, 2130969915, 2130969916, 2130969917, 2130969918, 2130969919, 2130969920, 2130969921};
    /**
     * Thirteen entries, in ascending order like the other arrays.
     */
    public static final int[] idList06 = {2130969201, 2130969318, 2130969531, 2130969532, 2130969533, 2130969534, 2130969601, 2130969602, 2130969953, 2130969970, 2130969971, 2130969972, 2130969973};
}
