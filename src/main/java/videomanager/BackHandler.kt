// Back press in a player screen: leaves GSYVideoPlayer's fullscreen first.
package videomanager

import android.content.Context
import com.shuyu.gsyvideoplayer.GSYVideoManager

object BackHandler {
    /** True when a fullscreen player was closed, so the back press is used up. */
    fun handleBackPressed(context: Context): Boolean = GSYVideoManager.backFromWindowFull(context)
}
