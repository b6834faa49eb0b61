// Back press in a player screen: leaves GSYVideoPlayer's fullscreen first.
package player

import android.content.Context
import com.shuyu.gsyvideoplayer.GSYVideoManager

object PlayerBackHelper {
    /** True when a fullscreen player was closed, so the back press is used up. */
    fun backFromFullScreen(context: Context): Boolean = GSYVideoManager.backFromWindowFull(context)
}
