package o00000O;

/** The obfuscated name of Guava's Supplier. */
public interface OooOOO_2<T> extends com.google.common.base.Supplier<T> {
}
