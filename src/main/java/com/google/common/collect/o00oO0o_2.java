package com.google.common.collect;

/** Guava's ListMultimap under its obfuscated name. */
public interface o00oO0o_2<K, V> extends ListMultimap<K, V>, o0Oo0oo_2<K, V> {
}
