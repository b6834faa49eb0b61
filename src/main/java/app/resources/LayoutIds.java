/*
 * Holds one constant resource identifier, assigned in a static initializer.
 */
package app.resources;

public final class LayoutIds {
    public static final int layoutId;

    static {
        layoutId = 2130968964;
    }
}
