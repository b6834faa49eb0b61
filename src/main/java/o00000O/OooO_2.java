package o00000O;

/** The obfuscated name of Guava's Predicate. */
public interface OooO_2<T> extends com.google.common.base.Predicate<T> {
}
