/*
 * Declares an empty final class that has no declared fields or methods.
 */
package com.google.common.util.concurrent;

public final class oipnf_2 {
}
