package com.google.common.util.concurrent;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

/**
 * The constructor is private, so instances come only from create. Both overrides only delegate to
 * the superclass.
 */
public final class SettableTrustedFuture<V> extends AbstractFuture.TrustedFuture<V> {

  public static <V> SettableTrustedFuture<V> create() {
    return new SettableTrustedFuture<V>();
  }

  @CanIgnoreReturnValue
  @Override
  public boolean set(V value) {
    return super.set(value);
  }

  @CanIgnoreReturnValue
  @Override
  public boolean setException(Throwable throwable) {
    return super.setException(throwable);
  }

  private SettableTrustedFuture() {
  }
}
