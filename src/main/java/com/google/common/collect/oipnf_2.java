package com.google.common.collect;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.annotation.CheckForNull;

/** Guava's AbstractListMultimap with its obfuscated names, handing on to it. */
abstract class oipnf_2<K, V> extends AbstractListMultimap<K, V> implements o00oO0o_2<K, V> {

  oipnf_2(Map<K, Collection<V>> map) {
    super(map);
  }

  protected abstract List<V> OooOO0();

  @Override
  List<V> createCollection() {
    return OooOO0();
  }

  Map<K, Collection<V>> aaac() {
    return super.createAsMap();
  }

  @Override
  Map<K, Collection<V>> createAsMap() {
    return aaac();
  }

  Set<K> mlgnksad2() {
    return super.createKeySet();
  }

  @Override
  Set<K> createKeySet() {
    return mlgnksad2();
  }

  final Map<K, Collection<V>> OooOO0o() {
    return createMaybeNavigableAsMap();
  }

  final Set<K> OooOOO0() {
    return createMaybeNavigableKeySet();
  }

  @Override
  public Map<K, Collection<V>> bbbd() {
    return asMap();
  }

  @Override
  public boolean oipnf(@CheckForNull Object key, @CheckForNull Object value) {
    return containsEntry(key, value);
  }
}
