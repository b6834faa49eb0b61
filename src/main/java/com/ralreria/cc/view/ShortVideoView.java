/*
 * A short-video player built on StandardGSYVideoPlayer with its own layout. It runs a custom
 * loading animation while the video prepares or buffers and stops it once playback shows. Each
 * constructor looks up that loading view after the parent constructor has run.
 */
package com.ralreria.cc.view;

import android.content.Context;
import android.util.AttributeSet;

import com.lfmspfcfc.azffg.R;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class ShortVideoView extends StandardGSYVideoPlayer {

    public ShortVideoView(Context context) {
        super(context);
        initViews(context);
    }

    public ShortVideoView(Context context, Boolean fullFlag) {
        super(context, fullFlag);
        initViews(context);
    }

    public ShortVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    DYLoadingView loadingView;

    private void initViews(Context context) {
        // The UI-change overrides below dereference this view, so the layout needs a DYLoadingView
        // with id loading.
        loadingView = findViewById(R.id.loading);
        Debuger.enable();
    }

    @Override
    public int getLayoutId() {
        return R.layout.video_layout_shortview;
    }

    @Override
    protected void changeUiToPauseShow() {
        super.changeUiToPauseShow();

    }

    // 缓冲
    @Override
    protected void changeUiToPlayingBufferingShow() {
        // Started before the parent updates the rest of the UI; only changeUiToPlayingShow stops
        // it.
        loadingView.startAnimation();
        super.changeUiToPlayingBufferingShow();
    }

    // 正在播放
    @Override
    protected void changeUiToPlayingShow() {
        loadingView.cancelAnimator();
        super.changeUiToPlayingShow();

    }
    // 准备播放
    @Override
    protected void changeUiToPreparingShow() {
        loadingView.startAnimation();
        super.changeUiToPreparingShow();

    }


}
