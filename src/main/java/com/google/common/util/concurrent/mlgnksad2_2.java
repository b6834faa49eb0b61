package com.google.common.util.concurrent;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

/**
 * The constructor is private, so instances come only from OooOo0. Both overrides only delegate to
 * the superclass.
 */
public final class mlgnksad2_2<V> extends dddb_2.OooO00o_2<V> {

  public static <V> mlgnksad2_2<V> OooOo0() {
    return new mlgnksad2_2<V>();
  }

  @CanIgnoreReturnValue
  @Override
  public boolean OooOOoo(V value) {
    return super.OooOOoo(value);
  }

  @CanIgnoreReturnValue
  @Override
  public boolean OooOo00(Throwable throwable) {
    return super.OooOo00(throwable);
  }

  private mlgnksad2_2() {
  }
}
