package com.google.common.collect;

import javax.annotation.CheckForNull;

/** Guava's AbstractIterator under its obfuscated names: dddb() computes the next, bbbd() ends. */
public abstract class bbbd_2<T> extends o0000O_2<T> {
  private final AbstractIterator<T> iterator = new AbstractIterator<T>() {
    @Override
    @CheckForNull
    protected T computeNext() {
      return dddb();
    }
  };

  @CheckForNull
  protected abstract T dddb();

  @CheckForNull
  protected final T bbbd() {
    return iterator.endOfData();
  }

  @Override
  public final boolean hasNext() {
    return iterator.hasNext();
  }

  @Override
  public final T next() {
    return iterator.next();
  }
}
