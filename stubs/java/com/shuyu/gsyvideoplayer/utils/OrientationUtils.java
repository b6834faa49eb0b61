// Stand-in for GSYVideoPlayer OrientationUtils.
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.OrientationEventListener;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

/**
 * Turns the activity to landscape and back: on resolveByClick, and, while enabled, when the
 * device is turned (an OrientationEventListener).
 */
public class OrientationUtils {
    private final Activity mActivity;
    private final GSYVideoPlayer mVideoPlayer;
    private final OrientationEventListener mOrientationEventListener;
    private boolean mEnable = true;
    private int mScreenType = 0;

    public OrientationUtils(Activity activity, GSYVideoPlayer gsyVideoPlayer) {
        mActivity = activity;
        mVideoPlayer = gsyVideoPlayer;
        mOrientationEventListener = new OrientationEventListener(activity.getApplicationContext()) {
            @Override
            public void onOrientationChanged(int rotation) {
                if (!mEnable || rotation == ORIENTATION_UNKNOWN) return;
                if (mVideoPlayer != null && mVideoPlayer.isLockCurScreen()) return;
                if (rotation <= 30 || rotation >= 330) {
                    if (mScreenType != 0) setPortrait();
                } else if ((rotation >= 60 && rotation <= 120) || (rotation >= 240 && rotation <= 300)) {
                    if (mScreenType != 1) setLandscape();
                }
            }
        };
        mOrientationEventListener.enable();
    }

    private void setLandscape() {
        mScreenType = 1;
        mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    private void setPortrait() {
        mScreenType = 0;
        mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /** Landscape when portrait, portrait when landscape. */
    public void resolveByClick() {
        if (mScreenType == 0) setLandscape();
        else setPortrait();
    }

    /** Back to portrait (nothing to do when already portrait). */
    public void backToProtVideo() {
        if (mScreenType != 0) setPortrait();
    }

    public boolean isEnable() {
        return mEnable;
    }

    public void setEnable(boolean enable) {
        mEnable = enable;
        if (enable) mOrientationEventListener.enable();
        else mOrientationEventListener.disable();
    }

    public void releaseListener() {
        mOrientationEventListener.disable();
    }
}
