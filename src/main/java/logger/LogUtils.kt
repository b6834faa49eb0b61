// The project's log helper, on android.util.Log.
package logger

import android.util.Log

object LogUtils {
    @JvmStatic
    fun e(tag: String, msg: String) {
        Log.e(tag, msg)
    }
}
