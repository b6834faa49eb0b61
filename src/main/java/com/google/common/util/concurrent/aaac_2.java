package com.google.common.util.concurrent;

final class aaac_2 {

  /**
   * Returns null typed as any T the caller asks for.
   */
  static <T> T dddb() {
    return null;
  }
}
