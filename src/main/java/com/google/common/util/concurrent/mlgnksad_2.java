/*
 * Declares a Future subtype that adds no methods, and the annotation makes Error Prone flag
 * attempts to mock it.
 */
package com.google.common.util.concurrent;

import com.google.errorprone.annotations.DoNotMock;

import java.util.concurrent.Future;

@DoNotMock("Use the methods in Futures (like immediateFuture) or SettableFuture")
public interface mlgnksad_2<V> extends Future<V> {
}
