package o00000O;

import com.google.common.base.Preconditions;

/** The obfuscated name of Guava's Preconditions, handing on to it. */
public final class OooO0o_2 {
  private OooO0o_2() {}

  public static <T> T OooO00o(T reference) {
    return Preconditions.checkNotNull(reference);
  }

  public static <T> T OooO0O0(T reference, Object errorMessage) {
    return Preconditions.checkNotNull(reference, errorMessage);
  }
}
