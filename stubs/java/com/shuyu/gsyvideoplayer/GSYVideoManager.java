// Stand-in for GSYVideoPlayer GSYVideoManager (decodes nothing: it tracks which player plays).
package com.shuyu.gsyvideoplayer;

import android.content.Context;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

/** One player plays at a time; starting another stops the previous one. */
public class GSYVideoManager {
    private static GSYVideoManager sInstance;
    private GSYVideoPlayer mListener;

    public static synchronized GSYVideoManager instance() {
        if (sInstance == null) sInstance = new GSYVideoManager();
        return sInstance;
    }

    public GSYVideoPlayer listener() {
        return mListener;
    }

    public void setListener(GSYVideoPlayer listener) {
        mListener = listener;
    }

    public long getCurrentPosition() {
        return mListener == null ? 0 : mListener.getCurrentPositionWhenPlaying();
    }

    /** Leaves the fullscreen player of that activity; false when there is none. */
    public static boolean backFromWindowFull(Context context) {
        GSYVideoPlayer full = GSYVideoPlayer.findFullscreenPlayer(context);
        if (full == null) return false;
        full.onBackFullscreen();
        return true;
    }
}
