// Stand-in for GSYVideoPlayer Debuger: the player's log, off until enable().
package com.shuyu.gsyvideoplayer.utils;

import android.util.Log;

public class Debuger {
    private static final String LOG_TAG = "GSYVideoPlayer";
    private static boolean DEBUG_TAG = false;

    public static void enable() {
        DEBUG_TAG = true;
    }

    public static void printfLog(String content) {
        if (DEBUG_TAG) Log.d(LOG_TAG, content);
    }

    public static void printfError(String content) {
        if (DEBUG_TAG) Log.e(LOG_TAG, content);
    }
}
