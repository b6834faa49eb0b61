package com.google.common.collect;

/** Guava's CollectPreconditions under its obfuscated name. */
final class OooO0O0_2 {
  private OooO0O0_2() {}

  static void oipnf(boolean canRemove) {
    CollectPreconditions.checkRemove(canRemove);
  }
}
