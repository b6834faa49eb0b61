package com.google.common.collect;

/** Guava's AbstractIndexedListIterator under its obfuscated name: dddb(index) gives each element. */
abstract class dddb_2<E> extends o0000OO0_2<E> {
  private final AbstractIndexedListIterator<E> iterator;

  protected dddb_2(int size, int position) {
    iterator = new AbstractIndexedListIterator<E>(size, position) {
      @Override
      protected E get(int index) {
        return dddb(index);
      }
    };
  }

  protected abstract E dddb(int index);

  @Override
  public final boolean hasNext() {
    return iterator.hasNext();
  }

  @Override
  public final E next() {
    return iterator.next();
  }

  @Override
  public final int nextIndex() {
    return iterator.nextIndex();
  }

  @Override
  public final boolean hasPrevious() {
    return iterator.hasPrevious();
  }

  @Override
  public final E previous() {
    return iterator.previous();
  }

  @Override
  public final int previousIndex() {
    return iterator.previousIndex();
  }
}
