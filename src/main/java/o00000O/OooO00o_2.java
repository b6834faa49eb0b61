package o00000O;

import com.google.common.base.Objects;

/** The obfuscated name of Guava's Objects, handing on to it. */
public final class OooO00o_2 {
  private OooO00o_2() {}

  public static boolean dddb(Object a, Object b) {
    return Objects.equal(a, b);
  }
}
