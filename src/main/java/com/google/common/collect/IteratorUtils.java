/*
 * Static helpers that consume, search, compare, filter or drain iterators supplied by the caller,
 * plus shared empty and single-element iterators. Most methods advance the iterator they are
 * given, so afterward it is partly or fully used up and cannot be walked again. removeAll,
 * removeIf, clear and pollNext call remove() on the source, so they need an iterator that supports
 * removal. The empty iterators are shared instances handed out through unchecked casts. The casts
 * hold for any element type because those iterators never yield an element.
 */
package com.google.common.collect;

import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.base.Predicate;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;

import javax.annotation.CheckForNull;

public final class IteratorUtils {

 /**
  * Iterates over a window of an array. Position i maps to array[offset + i], so with offset 2,
  * index 1 reads array[3]. The length and the starting position go to the superclass constructor.
  */
 private static final class ArrayItr<T> extends AbstractIndexedListIterator<T> {
    /**
    * One shared empty instance with zero length; emptyListIterator casts it to whatever element type the
     * caller needs.
     */
    static final UnmodifiableListIterator<Object> EMPTY = new ArrayItr<Object>(new Object[0], 0, 0, 0);

    private final T[] array;
    private final int offset;

    ArrayItr(T[] array, int offset, int length, int index) {
      super(length, index);
      this.array = array;
      this.offset = offset;
    }

    @Override
    protected T get(int index) {
      return array[offset + index];
    }
  }

  /**
   * Always empty, so next always throws. remove passes false to CollectPreconditions.checkRemove because there is
   * never a current element to remove.
   */
  private enum EmptyModifiableIterator implements Iterator<Object> {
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
      CollectPreconditions.checkRemove(false);
    }
  }

  /**
   * Walks to the end even after a match and removes every element that the collection contains.
   * Returns true if at least one element was removed. Each step costs one contains call, so a
   * hash-based collection keeps the whole pass linear.
   */
  @CanIgnoreReturnValue
public static boolean removeAll(Iterator<?> removeFrom, Collection<?> elementsToRemove) {
    Preconditions.checkNotNull(elementsToRemove);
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
public static <T> boolean removeIf(Iterator<T> removeFrom, Predicate<? super T> predicate) {
    Preconditions.checkNotNull(predicate);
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
   * Returns the zero-based position of the first match and leaves the iterator just past it. For
   * [a, b, c] with a predicate matching b, the result is 1. A result of -1 means the iterator was
   * exhausted.
   */
  public static <T> int indexOf(Iterator<T> iterator, Predicate<? super T> predicate) {
    Preconditions.checkNotNull(predicate, "predicate");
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
   * Formats like List.toString: an empty iterator gives "[]" and 1, 2 gives "[1, 2]". The first
   * flag puts the separator only between elements.
   */
  public static String toString(Iterator<?> iterator) {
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
   * Returns true only when both iterators yield equal elements, with nulls matching, and run out
   * together. If iterator1 ends first, the final hasNext call catches a longer iterator2.
   */
  public static boolean elementsEqual(Iterator<?> iterator1, Iterator<?> iterator2) {
    while (iterator1.hasNext()) {
      if (!iterator2.hasNext()) {
        return false;
      }
      Object o1 = iterator1.next();
      Object o2 = iterator2.next();
      if (!Objects.equal(o1, o2)) {
        return false;
      }
    }
    return !iterator2.hasNext();
  }

  @CanIgnoreReturnValue
  public static <T> boolean addAll(Collection<T> addTo, Iterator<? extends T> iterator) {
    Preconditions.checkNotNull(addTo);
    Preconditions.checkNotNull(iterator);
    boolean wasModified = false;
    while (iterator.hasNext()) {
      // The |= keeps the result true once any add reports a change, so a later add that returns
      // false, such as a duplicate in a Set, cannot reset it.
      wasModified |= addTo.add(iterator.next());
    }
    return wasModified;
  }

  /**
   * The null case is split out so it compares by identity. The other case calls equals on the
   * non-null argument, never on a null receiver.
   */
  public static boolean contains(Iterator<?> iterator, @CheckForNull Object element) {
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
   * Lazy filter: the predicate runs only as elements are requested, and endOfData() is returned once
   * the source is exhausted.
   */
  public static <T> UnmodifiableIterator<T> filter(Iterator<T> unfiltered, final Predicate<? super T> predicate) {
    Preconditions.checkNotNull(unfiltered);
    Preconditions.checkNotNull(predicate);
    return new AbstractIterator<T>() {
      @Override
      @CheckForNull
      protected T computeNext() {
        while (unfiltered.hasNext()) {
          T element = unfiltered.next();
          if (predicate.apply(element)) {
            return element;
          }
        }
        return endOfData();
      }
    };
  }

  /**
   * next must come before each remove, as the Iterator contract requires.
   */
  static void clear(Iterator<?> iterator) {
    Preconditions.checkNotNull(iterator);
    while (iterator.hasNext()) {
      iterator.next();
      iterator.remove();
    }
  }

  public static <T> UnmodifiableIterator<T> singletonIterator(final T value) {
    return new UnmodifiableIterator<T>() {
      // Becomes true on the first next, so the value is returned exactly once, even when it is
      // null.
      boolean done;

      @Override
      public boolean hasNext() {
        return !done;
      }

      @Override
      public T next() {
        if (done) {
          throw new NoSuchElementException();
        }
        done = true;
        return value;
      }
    };
  }

  /**
   * A null element in the source cannot be told apart from an empty iterator here.
   */
  @CheckForNull
  static <T> T pollNext(Iterator<T> iterator) {
    if (iterator.hasNext()) {
      T result = iterator.next();
      iterator.remove();
      return result;
    }
    return null;
  }

  static <T> UnmodifiableListIterator<T> emptyListIterator() {
    return (UnmodifiableListIterator<T>) ArrayItr.EMPTY;
  }

  static <T> Iterator<T> emptyModifiableIterator() {
    return (Iterator<T>) EmptyModifiableIterator.INSTANCE;
  }

  static <T> UnmodifiableIterator<T> emptyIterator() {
    return emptyListIterator();
  }

  /**
   * Delegates to indexOf, so the search stops at the first match.
   */
  public static <T> boolean any(Iterator<T> iterator, Predicate<? super T> predicate) {
    return indexOf(iterator, predicate) != -1;
  }

  /**
   * Unlike indexOf, throws NoSuchElementException when nothing matches instead of returning -1.
   */
  public static <T> T find(Iterator<T> iterator, Predicate<? super T> predicate) {
    Preconditions.checkNotNull(iterator);
    Preconditions.checkNotNull(predicate);
    while (iterator.hasNext()) {
      T t = iterator.next();
      if (predicate.apply(t)) {
        return t;
      }
    }
    throw new NoSuchElementException();
  }

  /**
   * The do-while calls next before it checks hasNext, so an empty iterator throws
   * NoSuchElementException.
   */
  public static <T> T getLast(Iterator<T> iterator) {
    T current;
    do {
      current = iterator.next();
    } while (iterator.hasNext());
    return current;
  }

  public static <T> T getLast(Iterator<? extends T> iterator, T defaultValue) {
    // Checking hasNext first means the one-argument getLast never meets an empty iterator.
    return iterator.hasNext() ? getLast(iterator) : defaultValue;
  }

  public static <T> T getNext(Iterator<? extends T> iterator, T defaultValue) {
    return (iterator.hasNext() ? iterator.next() : defaultValue);
  }

}
