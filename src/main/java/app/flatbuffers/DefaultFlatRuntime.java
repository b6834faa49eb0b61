/*
 * Concrete runtime subclass, which getInstance creates as the shared default.
 */
package app.flatbuffers;

public final class DefaultFlatRuntime extends FlatRuntime {
}
