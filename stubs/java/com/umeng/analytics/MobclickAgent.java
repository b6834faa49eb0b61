// Stand-in for Umeng analytics (com.umeng.umsdk:common) MobclickAgent. The real SDK collects device
// ids and reports page sessions over the network; this app sends nothing off the machine, so these
// calls (page shown, page hidden) record and send nothing.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {
    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
