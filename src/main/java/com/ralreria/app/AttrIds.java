/*
 * Groups resource attribute ids into public constant int arrays that other code reads by name; the
 * class only declares data and runs no logic.
 */
package com.ralreria.app;

// Arrays of resource attribute ids.
public final class AttrIds {
    public static final int[] attrGroupOne = new int[]{2130968623};
    public static final int[] attrGroupTwo = new int[]{2130968648};
    public static final int[] attrGroupThree = new int[]{2130968691, 2130968706, 2130969542, 2130969735,
            2130969763};
    /**
     * Code reading an attribute by its position in one of these arrays relies on the entry order,
     * so inserting or reordering ids changes which attribute each position refers to.
     */
    public static final int[] DYLoadingView = new int[]{2130968814, 2130968815, 2130968967, 2130969090,
            2130969319, 2130969385, 2130969463, 2130969553, 2130969554, 2130969585, 2130969587, 2130969588};
    public static final int[] TipsEditText = new int[]{2130969537, 2130969538, 2130969539, 2130969540,
            2130969541};
    public static final int[] attrGroupSix = new int[]{2130968576, 2130968577, 2130968870, 2130969111,
            2130969874};
    public static final int[] attrGroupSeven = new int[]{2130969986, 2130969987, 2130969988, 2130969989,
            2130969990, 2130969991, 2130969992};
    public static final int[] attrGroupEight = new int[]{2130969543};
    public static final int[] QsEmptyView = new int[]{2130968978, 2130968979};
}
