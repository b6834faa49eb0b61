package com.google.common.collect;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.CheckForNull;

public final class oo0o0Oo_2 {

  /**
   * Entry view backed by the multimap from bbbd(). contains and remove answer false for anything
   * that is not a Map.Entry.
   */
  abstract static class bbbd_2<K, V> extends AbstractCollection<Map.Entry<K, V>> {

    abstract o0Oo0oo_2<K, V> bbbd();

    @Override
    public boolean contains(@CheckForNull Object o) {
      if (o instanceof Map.Entry) {
        Map.Entry<?, ?> entry = (Map.Entry<?, ?>) o;
        return bbbd().oipnf(entry.getKey(), entry.getValue());
      }
      return false;
    }

    @Override
    public boolean remove(@CheckForNull Object o) {
      if (o instanceof Map.Entry) {
        Map.Entry<?, ?> entry = (Map.Entry<?, ?>) o;
        return bbbd().remove(entry.getKey(), entry.getValue());
      }
      return false;
    }

    @Override
    public void clear() {
      bbbd().clear();
    }

    @Override
    public int size() {
      return bbbd().size();
    }
  }

  /**
   * Equal when object is the same instance or is any o0Oo0oo_2 whose bbbd() map is equal; the
   * implementation class does not matter.
   */
  static boolean dddb(o0Oo0oo_2<?, ?> multimap, @CheckForNull Object object) {
    if (object == multimap) {
      return true;
    } else if (object instanceof o0Oo0oo_2) {
      o0Oo0oo_2<?, ?> that = (o0Oo0oo_2<?, ?>) object;
      return multimap.bbbd().equals(that.bbbd());
    }
    return false;
  }

  public static <K, V> o00oO0o_2<K, V> bbbd(Map<K, Collection<V>> map,
                                             final o00000O.OooOOO_2<? extends List<V>> factory) {
    return new dddb_2<K, V>(map, factory);
  }

  /**
   * Each key's values live in a List made by the factory, which is called once per new key.
   */
  private static class dddb_2<K, V> extends com.google.common.collect.oipnf_2<K, V> {
    transient o00000O.OooOOO_2<? extends List<V>> asda;

    dddb_2(Map<K, Collection<V>> map, o00000O.OooOOO_2<? extends List<V>> factory) {
      super(map);
      // Rejects a null factory at construction rather than on the first put.
      this.asda = o00000O.OooO0o_2.OooO00o(factory);
    }

    @Override
    protected List<V> OooOO0() {
      return asda.get();
    }

    @Override
    Map<K, Collection<V>> aaac() {
      return OooOO0o();
    }

    @Override
    Set<K> mlgnksad2() {
      return OooOOO0();
    }
  }

}
