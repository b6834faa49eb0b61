/*
 * Holds one constant resource identifier, assigned in a static initializer.
 */
package app.resources;

public final class DimenIds {
    public static final int dimenId;

    static {
        dimenId = 2131165280;
    }
}
