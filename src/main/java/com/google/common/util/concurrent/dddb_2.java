package com.google.common.util.concurrent;

/** Guava's AbstractFuture under its obfuscated name; OooO00o_2 is its TrustedFuture. */
public abstract class dddb_2<V> extends AbstractFuture<V> {

  abstract static class OooO00o_2<V> extends AbstractFuture.TrustedFuture<V> {

    public boolean OooOOoo(V value) {
      return set(value);
    }

    public boolean OooOo00(Throwable throwable) {
      return setException(throwable);
    }
  }
}
