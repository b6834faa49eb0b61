package com.google.common.collect;

/** The obfuscated name of Guava's UnmodifiableIterator. */
public abstract class o0000O_2<E> extends UnmodifiableIterator<E> {
}
