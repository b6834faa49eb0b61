package com.google.common.collect;

import java.util.Collection;
import java.util.Map;
import javax.annotation.CheckForNull;

/** Guava's Multimap with its obfuscated names: bbbd() is asMap, oipnf is containsEntry. */
public interface o0Oo0oo_2<K, V> extends Multimap<K, V> {
  Map<K, Collection<V>> bbbd();

  boolean oipnf(@CheckForNull Object key, @CheckForNull Object value);
}
