/*
 * Holds six constant arrays of integer identifiers and a zero constant, all set once when the
 * class loads.
 */
package app.resources;

public final class StyleableIds {
    public static final int[] attrsGroupFive;
    public static final int[] attrsGroupFour;
    public static final int[] attrsGroupOne;
    public static final int[] attrsGroupSix;
    public static final int[] attrsGroupThree;
    public static final int[] attrsGroupTwo;
    public static final int none;

    static {
        none = 0;
        // Every array lists its values in ascending numeric order.
        attrsGroupOne = new int[] {16843173, 16843551, 16844359, 2130968625, 2130969207};
        attrsGroupTwo = new int[] {2130968973};
        attrsGroupThree = new int[] {2130969077, 2130969078, 2130969079, 2130969080, 2130969081, 2130969082, 2130969083};
        attrsGroupFour = new int[] {16844082, 16844083, 16844095, 16844143, 16844144, 2130969075, 2130969084, 2130969085, 2130969086, 2130969952};
        attrsGroupFive = new int[] {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        // Its first value is the same as the first value of attrsGroupOne.
        attrsGroupSix = new int[] {16843173, 16844052};
    }
}
