/*
 * Helpers for Guava multimaps. Entries is a base for entry views whose contains, remove, clear and
 * size all read through to the multimap that multimap() returns. equalsImpl gives the equality
 * rule, and newListMultimap builds a list multimap on a caller's map. That multimap asks the
 * caller's Supplier for each new per-key list.
 */
package com.google.common.collect;

import com.google.common.base.Preconditions;
import com.google.common.base.Supplier;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.CheckForNull;

public final class MultimapUtils {

  /**
   * Entry view backed by the multimap from multimap(). contains and remove answer false for anything
   * that is not a Map.Entry.
   */
  abstract static class Entries<K, V> extends AbstractCollection<Map.Entry<K, V>> {

    abstract Multimap<K, V> multimap();

    @Override
    public boolean contains(@CheckForNull Object o) {
      if (o instanceof Map.Entry) {
        Map.Entry<?, ?> entry = (Map.Entry<?, ?>) o;
        // Key and value are checked as a pair, so an entry whose key is present only with another
        // value answers false.
        return multimap().containsEntry(entry.getKey(), entry.getValue());
      }
      return false;
    }

    @Override
    public boolean remove(@CheckForNull Object o) {
      if (o instanceof Map.Entry) {
        Map.Entry<?, ?> entry = (Map.Entry<?, ?>) o;
        // Only this one key-value pair goes; other values under the same key stay.
        return multimap().remove(entry.getKey(), entry.getValue());
      }
      return false;
    }

    @Override
    public void clear() {
      multimap().clear();
    }

    @Override
    public int size() {
      return multimap().size();
    }
  }

  /**
   * Equal when object is the same instance or is any Multimap whose asMap() is equal; the
   * implementation class does not matter.
   */
  static boolean equalsImpl(Multimap<?, ?> multimap, @CheckForNull Object object) {
    if (object == multimap) {
      return true;
    } else if (object instanceof Multimap) {
      Multimap<?, ?> that = (Multimap<?, ?>) object;
      // Comparing asMap() views means a list multimap and a set multimap both holding a=1 are
      // unequal, since a List never equals a Set.
      return multimap.asMap().equals(that.asMap());
    }
    return false;
  }

  public static <K, V> ListMultimap<K, V> newListMultimap(Map<K, Collection<V>> map,
                                                          final Supplier<? extends List<V>> factory) {
    return new CustomListMultimap<K, V>(map, factory);
  }

  private static class CustomListMultimap<K, V> extends AbstractListMultimap<K, V> {
    transient Supplier<? extends List<V>> factory;

    CustomListMultimap(Map<K, Collection<V>> map, Supplier<? extends List<V>> factory) {
      super(map);
      // A null supplier fails here, at construction, instead of on the first put.
      this.factory = Preconditions.checkNotNull(factory);
    }

    @Override
    protected List<V> createCollection() {
      return factory.get();
    }

    @Override
    Map<K, Collection<V>> createAsMap() {
      // When the backing map is sorted or navigable, the view is too, so its key order carries
      // over into asMap().
      return createMaybeNavigableAsMap();
    }

    @Override
    Set<K> createKeySet() {
      return createMaybeNavigableKeySet();
    }
  }

}
