/*
 * Returns null typed as any caller-chosen T, with no runtime check.
 */
package com.google.common.util.concurrent;

final class NullCasts {

  static <T> T uncheckedNull() {
    return null;
  }
}
