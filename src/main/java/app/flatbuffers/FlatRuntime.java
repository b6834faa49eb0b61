/*
 * Holds one shared runtime, created as DefaultFlatRuntime on the first getInstance call.
 */
package app.flatbuffers;

public abstract class FlatRuntime {
    private static FlatRuntime instance;

    public static FlatRuntime getInstance() {
        if (instance == null) {
            instance = new DefaultFlatRuntime();
        }
        return instance;
    }
}
