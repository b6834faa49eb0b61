/*
 * Logging hook whose log method discards its tag and message.
 */
package com.ralreria.cc.utils;

public class Logger {

    // No-op.
    public static void log(String tag, String msg) {
    }
}
