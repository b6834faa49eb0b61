/*
 * Parks the current thread for the requested nanoseconds, capped at a fixed maximum, and records
 * the blocker for thread diagnostics.
 */
package com.google.common.util.concurrent;

import java.util.concurrent.locks.LockSupport;

import javax.annotation.CheckForNull;

final class CappedLockSupport {

  static void parkNanos(
      @CheckForNull Object blocker, long nanos) {
    // Caps the requested wait before parking.
    LockSupport.parkNanos(blocker, Math.min(nanos, 2147483647999999999L));
  }
}
