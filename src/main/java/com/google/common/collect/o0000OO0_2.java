package com.google.common.collect;

import java.util.ListIterator;

/** Guava's UnmodifiableListIterator under its obfuscated name: add and set are refused. */
public abstract class o0000OO0_2<E> extends o0000O_2<E> implements ListIterator<E> {

  @Override
  public final void add(E e) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final void set(E e) {
    throw new UnsupportedOperationException();
  }
}
