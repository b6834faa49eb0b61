package com.google.common.collect;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;

import javax.annotation.CheckForNull;

public final class oo000o_2 {

  /**
   * Iterator over a slice of an array: element i is read from array position offset + i, so offset
   * 2 and index 1 read slot 3.
   */
  private static final class oipnf_2<T> extends dddb_2<T> {
    /**
     * One shared empty instance with zero length; mlgnksad2 casts it to whatever element type the
     * caller needs.
     */
    static final o0000OO0_2<Object> ccca = new oipnf_2<Object>(new Object[0], 0, 0, 0);

    private final T[] mlgnksad;
    private final int aaac;

    oipnf_2(T[] array, int offset, int length, int index) {
      super(length, index);
      this.mlgnksad = array;
      this.aaac = offset;
    }

    @Override
    protected T dddb(int index) {
      return mlgnksad[aaac + index];
    }
  }

  /**
   * Always empty, so next always throws. remove passes false to OooO0O0_2.oipnf because there is
   * never a current element to remove.
   */
  private enum mlgnksad_2 implements Iterator<Object> {
    INSTANCE;
    @Override
    public boolean hasNext() {
      return false;
    }

    @Override
    public Object next() {
      throw new NoSuchElementException();
    }

    @Override
    public void remove() {
      OooO0O0_2.oipnf(false);
    }
  }

  @CanIgnoreReturnValue
  public static boolean OooO0oO(Iterator<?> removeFrom, Collection<?> elementsToRemove) {
    o00000O.OooO0o_2.OooO00o(elementsToRemove);
    boolean modified = false;
    while (removeFrom.hasNext()) {
      if (elementsToRemove.contains(removeFrom.next())) {
        removeFrom.remove();
        modified = true;
      }
    }
    return modified;
  }

  @CanIgnoreReturnValue
  public static <T> boolean OooO0oo(Iterator<T> removeFrom, o00000O.OooO_2<? super T> predicate) {
    o00000O.OooO0o_2.OooO00o(predicate);
    boolean modified = false;
    while (removeFrom.hasNext()) {
      if (predicate.apply(removeFrom.next())) {
        removeFrom.remove();
        modified = true;
      }
    }
    return modified;
  }

  /**
   * Zero-based position of the first match, or -1 if none. The iterator stops just after the
   * matching element.
   */
  public static <T> int OooO0o0(Iterator<T> iterator, o00000O.OooO_2<? super T> predicate) {
    o00000O.OooO0o_2.OooO0O0(predicate, "predicate");
    int i = 0;
    while (iterator.hasNext()) {
      T current = iterator.next();
      if (predicate.apply(current)) {
        return i;
      }
      i++;
    }
    return -1;
  }

  /**
   * Drains the iterator into "[a, b, c]" form; an empty iterator gives "[]".
   */
  public static String OooOO0(Iterator<?> iterator) {
    StringBuilder sb = new StringBuilder();
    sb.append('[');
    boolean first = true;
    while (iterator.hasNext()) {
      if (!first) {
        sb.append(", ");
      }
      first = false;
      sb.append(iterator.next());
    }
    sb.append(']');
    return sb.toString();
  }

  /**
   * True only if both iterators have the same length and equal elements pair by pair.
   */
  public static boolean aaac(Iterator<?> iterator1, Iterator<?> iterator2) {
    while (iterator1.hasNext()) {
      if (!iterator2.hasNext()) {
        return false;
      }
      Object o1 = iterator1.next();
      Object o2 = iterator2.next();
      if (!o00000O.OooO00o_2.dddb(o1, o2)) {
        return false;
      }
    }
    // Catches the case where iterator2 still has elements after iterator1 runs out.
    return !iterator2.hasNext();
  }

  @CanIgnoreReturnValue
  public static <T> boolean dddb(Collection<T> addTo, Iterator<? extends T> iterator) {
    o00000O.OooO0o_2.OooO00o(addTo);
    o00000O.OooO0o_2.OooO00o(iterator);
    boolean wasModified = false;
    while (iterator.hasNext()) {
      wasModified |= addTo.add(iterator.next());
    }
    return wasModified;
  }

  public static boolean mlgnksad(Iterator<?> iterator, @CheckForNull Object element) {
    // Null is matched with == so that equals is never called on a null receiver.
    if (element == null) {
      while (iterator.hasNext()) {
        if (iterator.next() == null) {
          return true;
        }
      }
    } else {
      while (iterator.hasNext()) {
        if (element.equals(iterator.next())) {
          return true;
        }
      }
    }
    return false;
  }

  /**
   * Lazy filter: the predicate runs only as elements are requested, and bbbd() is returned once
   * the source is exhausted.
   */
  public static <T> o0000O_2<T> nnnjamzyq(Iterator<T> unfiltered, final o00000O.OooO_2<? super T> predicate) {
    o00000O.OooO0o_2.OooO00o(unfiltered);
    o00000O.OooO0o_2.OooO00o(predicate);
    return new bbbd_2<T>() {
      @Override
      @CheckForNull
      protected T dddb() {
        while (unfiltered.hasNext()) {
          T element = unfiltered.next();
          if (predicate.apply(element)) {
            return element;
          }
        }
        return bbbd();
      }
    };
  }

  /**
   * Empties the source through the iterator, so the iterator must support remove.
   */
  static void oipnf(Iterator<?> iterator) {
    o00000O.OooO0o_2.OooO00o(iterator);
    while (iterator.hasNext()) {
      iterator.next();
      iterator.remove();
    }
  }

  /**
   * Yields value exactly once; a second next throws NoSuchElementException.
   */
  public static <T> o0000O_2<T> OooO(final T value) {
    return new o0000O_2<T>() {
      boolean bbbd;

      @Override
      public boolean hasNext() {
        return !bbbd;
      }

      @Override
      public T next() {
        if (bbbd) {
          throw new NoSuchElementException();
        }
        bbbd = true;
        return value;
      }
    };
  }

  @CheckForNull
  static <T> T OooO0o(Iterator<T> iterator) {
    if (iterator.hasNext()) {
      T result = iterator.next();
      iterator.remove();
      return result;
    }
    return null;
  }

  static <T> o0000OO0_2<T> mlgnksad2() {
    // The unchecked cast holds because the shared instance has no elements of any type.
    return (o0000OO0_2<T>) oipnf_2.ccca;
  }

  static <T> Iterator<T> asda() {
    return (Iterator<T>) mlgnksad_2.INSTANCE;
  }

  static <T> o0000O_2<T> ccca() {
    return mlgnksad2();
  }

  public static <T> boolean bbbd(Iterator<T> iterator, o00000O.OooO_2<? super T> predicate) {
    return OooO0o0(iterator, predicate) != -1;
  }

  /**
   * Unlike OooO0o0, throws NoSuchElementException when nothing matches instead of returning -1.
   */
  public static <T> T OooO00o(Iterator<T> iterator, o00000O.OooO_2<? super T> predicate) {
    o00000O.OooO0o_2.OooO00o(iterator);
    o00000O.OooO0o_2.OooO00o(predicate);
    while (iterator.hasNext()) {
      T t = iterator.next();
      if (predicate.apply(t)) {
        return t;
      }
    }
    throw new NoSuchElementException();
  }

  /**
   * Returns the last element. On an empty iterator the first next throws.
   */
  public static <T> T OooO0O0(Iterator<T> iterator) {
    T current;
    do {
      current = iterator.next();
    } while (iterator.hasNext());
    return current;
  }

  public static <T> T OooO0OO(Iterator<? extends T> iterator, T defaultValue) {
    return iterator.hasNext() ? OooO0O0(iterator) : defaultValue;
  }

  public static <T> T OooO0Oo(Iterator<? extends T> iterator, T defaultValue) {
    return (iterator.hasNext() ? iterator.next() : defaultValue);
  }

}
