// Stand-in for GSYVideoPlayer's player view (GSYVideoView .. GSYVideoPlayer in one class).
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.lfmspfcfc.azffg.R;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import java.io.File;
import java.util.Locale;
import java.util.Map;

/**
 * A player view without a decoder: it keeps the URL and title, shows the title and the
 * start/pause, fullscreen, back and lock controls of its layout, goes through the play states
 * (preparing, playing, paused) and counts the play position in milliseconds from the wall clock
 * and the speed. Fullscreen puts a second instance of the same class over the activity's content.
 */
public abstract class GSYVideoPlayer extends FrameLayout {
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PLAYING_BUFFERING_START = 3;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;
    protected static final int FULLSCREEN_ID = 0x0d0d1d1d;

    protected int mCurrentState = -1;
    protected boolean mIfCurrentIsFullscreen;
    protected String mOriginUrl = "";
    protected String mTitle = "";
    protected boolean mLooping;
    protected boolean mNeedLockFull;
    protected boolean mLockCurScreen;
    protected float mSpeed = 1f;
    protected int mDismissControlTime = 2500;
    protected int mShrinkImageRes = -1;
    protected int mEnlargeImageRes = -1;
    protected VideoAllCallBack mVideoAllCallBack;
    protected LockClickListener mLockClickListener;

    /** Position reached at mStartedAt (uptime ms); counting runs only while playing. */
    private long mPositionBase;
    private long mStartedAt;
    private boolean mStatusBarHidden;
    /** In a fullscreen copy: the inline player it was opened from. */
    private GSYVideoPlayer mSmallPlayer;

    protected View mStartButton;
    protected View mLoadingProgressBar;
    protected ImageView mLockScreen;
    protected TextView mTitleTextView;
    protected TextView mCurrentTimeTextView;
    protected TextView mTotalTimeTextView;
    protected ImageView mFullscreenButton;
    protected ImageView mBackButton;
    protected SeekBar mProgressBar;
    protected ProgressBar mBottomProgressBar;
    protected ViewGroup mTopContainer;
    protected ViewGroup mBottomContainer;
    protected ViewGroup mThumbImageViewLayout;
    protected ViewGroup mTextureViewContainer;

    private final Runnable mProgressTimer = new Runnable() {
        @Override
        public void run() {
            showPosition();
            if (mCurrentState == CURRENT_STATE_PLAYING) postDelayed(this, 1000);
        }
    };

    private final Runnable mDismissControlTimer = () -> {
        if (mCurrentState != CURRENT_STATE_NORMAL && mCurrentState != CURRENT_STATE_ERROR
                && mCurrentState != CURRENT_STATE_AUTO_COMPLETE) {
            hideAllWidget();
            if (mLockScreen != null && !mLockCurScreen) mLockScreen.setVisibility(GONE);
        }
    };

    public GSYVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public GSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context);
        mIfCurrentIsFullscreen = fullFlag;
        init(context);
    }

    public GSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public abstract int getLayoutId();

    protected void init(Context context) {
        if (getLayoutId() != 0) View.inflate(context, getLayoutId(), this);
        mStartButton = findViewById(R.id.start);
        mTitleTextView = findViewById(R.id.title);
        mBackButton = findViewById(R.id.back);
        mFullscreenButton = findViewById(R.id.fullscreen);
        mProgressBar = findViewById(R.id.progress);
        mCurrentTimeTextView = findViewById(R.id.current);
        mTotalTimeTextView = findViewById(R.id.total);
        mBottomContainer = findViewById(R.id.layout_bottom);
        mTopContainer = findViewById(R.id.layout_top);
        mTextureViewContainer = findViewById(R.id.surface_container);
        mThumbImageViewLayout = findViewById(R.id.thumb);
        mBottomProgressBar = findViewById(R.id.bottom_progressbar);
        mLoadingProgressBar = findViewById(R.id.loading);
        mLockScreen = findViewById(R.id.lock_screen);

        if (mStartButton != null) mStartButton.setOnClickListener(v -> clickStartIcon());
        if (mTextureViewContainer != null) mTextureViewContainer.setOnClickListener(v -> onClickUiToggle());
        if (mThumbImageViewLayout != null) mThumbImageViewLayout.setOnClickListener(v -> clickStartIcon());
        if (mFullscreenButton != null) {
            mFullscreenButton.setOnClickListener(v -> {
                if (mIfCurrentIsFullscreen) onBackFullscreen();
                else startWindowFullscreen(getContext(), true, true);
            });
        }
        if (mBackButton != null) {
            mBackButton.setOnClickListener(v -> {
                if (mIfCurrentIsFullscreen) onBackFullscreen();
            });
        }
        if (mLockScreen != null) {
            mLockScreen.setVisibility(GONE);
            mLockScreen.setOnClickListener(v -> lockTouchLogic());
        }
    }

    // ---- source ----

    public boolean setUp(String url, boolean cacheWithPlay, File cachePath, Map<String, String> mapHeadData, String title) {
        // Only the URL and title are kept. The cache flag, cache path and headers are dropped,
        // whereas the library passes them on to its cache and decoder.
        mOriginUrl = url == null ? "" : url;
        mTitle = title == null ? "" : title;
        mPositionBase = 0;
        if (mTitleTextView != null) mTitleTextView.setText(mTitle);
        setStateAndUi(CURRENT_STATE_NORMAL);
        return true;
    }

    public boolean setUpLazy(String url, boolean cacheWithPlay, File cachePath, Map<String, String> mapHeadData, String title) {
        return setUp(url, cacheWithPlay, cachePath, mapHeadData, title);
    }

    public String getUrl() {
        return mOriginUrl;
    }

    public String getTitle() {
        return mTitle;
    }

    // ---- states ----

    protected void setStateAndUi(int state) {
        mCurrentState = state;
        Debuger.printfLog(hashCode() + " state " + state + " " + mOriginUrl);
        removeCallbacks(mProgressTimer);
        switch (state) {
            case CURRENT_STATE_NORMAL:
                removeCallbacks(mDismissControlTimer);
                changeUiToNormal();
                break;
            case CURRENT_STATE_PREPAREING:
                changeUiToPreparingShow();
                break;
            case CURRENT_STATE_PLAYING:
                changeUiToPlayingShow();
                post(mProgressTimer);
                startDismissControlViewTimer();
                break;
            case CURRENT_STATE_PLAYING_BUFFERING_START:
                changeUiToPlayingBufferingShow();
                break;
            case CURRENT_STATE_PAUSE:
                changeUiToPauseShow();
                break;
            case CURRENT_STATE_AUTO_COMPLETE:
                changeUiToCompleteShow();
                break;
            case CURRENT_STATE_ERROR:
                changeUiToError();
                break;
        }
        showPosition();
    }

    public int getCurrentState() {
        return mCurrentState;
    }

    public boolean isInPlayingState() {
        return mCurrentState >= 0 && mCurrentState != CURRENT_STATE_NORMAL
                && mCurrentState != CURRENT_STATE_AUTO_COMPLETE && mCurrentState != CURRENT_STATE_ERROR;
    }

    /** Starts from the beginning; the previous player of the manager stops. */
    public void startPlayLogic() {
        prepareVideo();
        startDismissControlViewTimer();
    }

    protected void prepareVideo() {
        GSYVideoManager manager = GSYVideoManager.instance();
        GSYVideoPlayer previous = manager.listener();
        if (previous != null && previous != this) previous.onCompletion();
        manager.setListener(this);
        mPositionBase = 0;
        setStateAndUi(CURRENT_STATE_PREPAREING);
        if (mOriginUrl.isEmpty()) {
            setStateAndUi(CURRENT_STATE_ERROR);
            return;
        }
        // Nothing is loaded. Playing starts on the next main-thread turn through post, where the
        // library waits for its decoder to report prepared. The guard skips that step when another
        // call, such as a pause or a release, changed the state first.
        post(() -> {
            if (mCurrentState != CURRENT_STATE_PREPAREING) return;
            mStartedAt = SystemClock.uptimeMillis();
            setStateAndUi(CURRENT_STATE_PLAYING);
            if (mVideoAllCallBack != null) mVideoAllCallBack.onPrepared(mOriginUrl, mTitle, this);
        });
    }

    /** Another player took over the manager. */
    public void onCompletion() {
        mPositionBase = 0;
        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    public void onVideoPause() {
        if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START) {
            mPositionBase = getCurrentPositionWhenPlaying();
            setStateAndUi(CURRENT_STATE_PAUSE);
        }
    }

    /**
     * seek is ignored, and the counted position carries on from mPositionBase.
     */
    public void onVideoResume(boolean seek) {
        if (mCurrentState == CURRENT_STATE_PAUSE) {
            mStartedAt = SystemClock.uptimeMillis();
            GSYVideoManager.instance().setListener(this);
            setStateAndUi(CURRENT_STATE_PLAYING);
        }
    }

    /**
     * Only the manager link, the position and the state are reset, since there is no decoder to
     * free, unlike in the library.
     */
    public void release() {
        if (GSYVideoManager.instance().listener() == this) GSYVideoManager.instance().setListener(null);
        mPositionBase = 0;
        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    protected void clickStartIcon() {
        switch (mCurrentState) {
            case CURRENT_STATE_NORMAL:
            case CURRENT_STATE_ERROR:
            case CURRENT_STATE_AUTO_COMPLETE:
            case -1:
                startPlayLogic();
                break;
            case CURRENT_STATE_PLAYING:
                onVideoPause();
                break;
            case CURRENT_STATE_PAUSE:
                onVideoResume(false);
                break;
        }
    }

    // ---- position ----

    public long getCurrentPositionWhenPlaying() {
        if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START) {
            // The position is counted, not read from a decoder: the time since mStartedAt is
            // scaled by mSpeed and added to mPositionBase. With a base of 5000, 2000 ms elapsed
            // and speed 1.5, this gives 5000 + 3000 = 8000.
            return mPositionBase + (long) ((SystemClock.uptimeMillis() - mStartedAt) * mSpeed);
        }
        return mCurrentState == CURRENT_STATE_PAUSE ? mPositionBase : 0;
    }

    /**
     * This moves only the counted position. Nothing is read from the new place, and the position
     * is not checked against any length.
     */
    public void seekTo(long position) {
        mPositionBase = Math.max(0, position);
        mStartedAt = SystemClock.uptimeMillis();
        showPosition();
    }

    public float getSpeed() {
        return mSpeed;
    }

    public void setSpeed(float speed) {
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            mPositionBase = getCurrentPositionWhenPlaying();
            mStartedAt = SystemClock.uptimeMillis();
        }
        mSpeed = speed;
    }

    public GSYVideoManager getGSYVideoManager() {
        return GSYVideoManager.instance();
    }

    private void showPosition() {
        if (mCurrentTimeTextView != null) mCurrentTimeTextView.setText(stringForTime(getCurrentPositionWhenPlaying()));
        // With no duration known, the total shows 00:00 once and then keeps its text, whereas the
        // library shows the video's length.
        if (mTotalTimeTextView != null && mTotalTimeTextView.getText().length() == 0) {
            mTotalTimeTextView.setText(stringForTime(0));
        }
    }

    public static String stringForTime(long timeMs) {
        long totalSeconds = Math.max(0, timeMs) / 1000;
        long hours = totalSeconds / 3600;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, totalSeconds / 60 % 60, totalSeconds % 60);
        }
        return String.format(Locale.US, "%02d:%02d", totalSeconds / 60, totalSeconds % 60);
    }

    // ---- controls ----

    protected void setViewShowState(View view, int visibility) {
        if (view != null) view.setVisibility(visibility);
    }

    protected void startDismissControlViewTimer() {
        removeCallbacks(mDismissControlTimer);
        postDelayed(mDismissControlTimer, mDismissControlTime);
    }

    protected void onClickUiToggle() {
        if (mLockCurScreen) {
            setViewShowState(mLockScreen, mLockScreen != null && mLockScreen.getVisibility() == VISIBLE ? GONE : VISIBLE);
            return;
        }
        boolean shown = mBottomContainer != null && mBottomContainer.getVisibility() == VISIBLE;
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            if (shown) changeUiToPlayingClear();
            else {
                changeUiToPlayingShow();
                startDismissControlViewTimer();
            }
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            if (shown) changeUiToPauseClear();
            else changeUiToPauseShow();
        }
    }

    private void lockTouchLogic() {
        mLockCurScreen = !mLockCurScreen;
        mLockScreen.setSelected(mLockCurScreen);
        if (mLockCurScreen) hideAllWidget();
        else if (mCurrentState == CURRENT_STATE_PAUSE) changeUiToPauseShow();
        else changeUiToPlayingShow();
        setViewShowState(mLockScreen, VISIBLE);
        if (mLockClickListener != null) mLockClickListener.onClick(mLockScreen, mLockCurScreen);
    }

    /** The lock button is shown only in fullscreen when needLockFull is set. */
    protected int lockVisibility() {
        return mIfCurrentIsFullscreen && mNeedLockFull ? VISIBLE : GONE;
    }

    protected abstract void changeUiToNormal();

    protected abstract void changeUiToPreparingShow();

    protected abstract void changeUiToPlayingShow();

    protected abstract void changeUiToPlayingClear();

    protected abstract void changeUiToPauseShow();

    protected abstract void changeUiToPauseClear();

    protected abstract void changeUiToPlayingBufferingShow();

    protected abstract void changeUiToCompleteShow();

    protected abstract void changeUiToError();

    protected abstract void hideAllWidget();

    // ---- fullscreen ----

    private static Activity scanForActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** The fullscreen player shown over that activity's content, or null. */
    public static GSYVideoPlayer findFullscreenPlayer(Context context) {
        Activity activity = scanForActivity(context);
        if (activity == null) return null;
        View full = activity.findViewById(FULLSCREEN_ID);
        return full instanceof GSYVideoPlayer ? (GSYVideoPlayer) full : null;
    }

    public GSYVideoPlayer getFullWindowPlayer() {
        return findFullscreenPlayer(getContext());
    }

    /** A copy of this player (its class, constructor (Context, Boolean)) over the whole content. */
    public GSYVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        Activity activity = scanForActivity(context);
        if (activity == null) return null;
        ViewGroup content = activity.findViewById(Window.ID_ANDROID_CONTENT);
        GSYVideoPlayer old = findFullscreenPlayer(activity);
        if (old != null) content.removeView(old);
        GSYVideoPlayer full;
        try {
            full = getClass().getConstructor(Context.class, Boolean.class).newInstance(activity, true);
        } catch (ReflectiveOperationException e) {
            Debuger.printfError("no fullscreen constructor: " + e);
            return null;
        }
        full.setId(FULLSCREEN_ID);
        full.mSmallPlayer = this;
        copyTo(full);
        content.addView(full, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // actionBar is ignored and only statusBar has an effect, whereas the library also hides
        // the action bar when actionBar is true.
        if (statusBar) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            full.mStatusBarHidden = true;
        }
        if (GSYVideoManager.instance().listener() == this) GSYVideoManager.instance().setListener(full);
        removeCallbacks(mProgressTimer);
        full.setStateAndUi(mCurrentState);
        if (mVideoAllCallBack != null) mVideoAllCallBack.onEnterFullscreen(mOriginUrl, mTitle, full);
        return full;
    }

    /** Closes this fullscreen copy; the inline player carries on from its state and position. */
    public void onBackFullscreen() {
        if (!mIfCurrentIsFullscreen) return;
        removeCallbacks(mProgressTimer);
        removeCallbacks(mDismissControlTimer);
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        Activity activity = scanForActivity(getContext());
        if (mStatusBarHidden && activity != null) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        GSYVideoPlayer small = mSmallPlayer;
        if (small == null) return;
        copyTo(small);
        small.mIfCurrentIsFullscreen = false;
        if (GSYVideoManager.instance().listener() == this) GSYVideoManager.instance().setListener(small);
        small.setStateAndUi(mCurrentState);
        if (mVideoAllCallBack != null) mVideoAllCallBack.onQuitFullscreen(mOriginUrl, mTitle, small);
    }

    private void copyTo(GSYVideoPlayer to) {
        to.mOriginUrl = mOriginUrl;
        to.mTitle = mTitle;
        to.mLooping = mLooping;
        to.mSpeed = mSpeed;
        to.mDismissControlTime = mDismissControlTime;
        to.mNeedLockFull = mNeedLockFull;
        to.mShrinkImageRes = mShrinkImageRes;
        to.mEnlargeImageRes = mEnlargeImageRes;
        to.mVideoAllCallBack = mVideoAllCallBack;
        to.mLockClickListener = mLockClickListener;
        to.mCurrentState = mCurrentState;
        to.mPositionBase = mPositionBase;
        to.mStartedAt = mStartedAt;
        if (to.mTitleTextView != null) to.mTitleTextView.setText(mTitle);
        if (to.mFullscreenButton != null) {
            int res = to.mIfCurrentIsFullscreen ? mShrinkImageRes : mEnlargeImageRes;
            if (res > 0) to.mFullscreenButton.setImageResource(res);
        }
    }

    /** Landscape opens fullscreen, portrait closes it. */
    public void onConfigurationChanged(Activity activity, Configuration newConfig, OrientationUtils orientationUtils,
                                       boolean hideActionBar, boolean hideStatusBar) {
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (!mIfCurrentIsFullscreen && getFullWindowPlayer() == null) {
                startWindowFullscreen(activity, hideActionBar, hideStatusBar);
            }
        } else {
            GSYVideoPlayer full = getFullWindowPlayer();
            if (full != null) full.onBackFullscreen();
            if (orientationUtils != null) orientationUtils.setEnable(true);
        }
    }

    // ---- views and options ----

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public void setVideoAllCallBack(VideoAllCallBack videoAllCallBack) {
        mVideoAllCallBack = videoAllCallBack;
    }

    public void setLockClickListener(LockClickListener lockClickListener) {
        mLockClickListener = lockClickListener;
    }

    public boolean isLockCurScreen() {
        return mLockCurScreen;
    }

    public void setNeedLockFull(boolean needLoadFull) {
        mNeedLockFull = needLoadFull;
    }

    public void setShrinkImageRes(int shrinkImageRes) {
        mShrinkImageRes = shrinkImageRes;
        if (mIfCurrentIsFullscreen && mFullscreenButton != null && shrinkImageRes > 0) {
            mFullscreenButton.setImageResource(shrinkImageRes);
        }
    }

    public void setEnlargeImageRes(int enlargeImageRes) {
        mEnlargeImageRes = enlargeImageRes;
        if (!mIfCurrentIsFullscreen && mFullscreenButton != null && enlargeImageRes > 0) {
            mFullscreenButton.setImageResource(enlargeImageRes);
        }
    }

    /** The tag, the position in a list and the wifi prompt mean nothing here: not kept. */
    public void setPlayTag(String playTag) {
    }

    public void setPlayPosition(int playPosition) {
    }

    public void setNeedShowWifiTip(boolean needShowWifiTip) {
    }

    public boolean isLooping() {
        return mLooping;
    }

    /**
     * It is stored and copied to a fullscreen copy, but nothing in this class acts on it, because
     * nothing here ends playback. The library restarts the video when looping is set.
     */
    public void setLooping(boolean looping) {
        mLooping = looping;
    }

    public void setDismissControlTime(int dismissControlTime) {
        mDismissControlTime = dismissControlTime;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(mProgressTimer);
        removeCallbacks(mDismissControlTimer);
    }
}
