/*
 * Extends GSYVideoPlayer's standard player with a custom layout and three extra controls: a
 * ten-second skip forward, a ten-second skip back, and a speed button that steps through a fixed
 * cycle of rates. Each constructor runs initViews after super so the controls can be found in the
 * layout returned by getLayoutId. Every UI-state override sets toupingView back to INVISIBLE after
 * the base change.
 */
package com.ralreria.cc.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lfmspfcfc.azffg.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * 视频播放控制器
 */
public class DetailsVideoView extends StandardGSYVideoPlayer {

    public TextView fastForwardView, rewindView;
    public ImageView toupingView;
    TextView speedView;

    float speed = 1;

    /**
     * Steps 1 → 1.25 → 1.5 → 2 → 0.5 → 0.75 → 1. Exact float comparison works because each of
     * these values is exactly representable in binary; any other value is left unchanged.
     */
    private void cycleSpeed() {
        if (speed == 1f) {
            speed = 1.25f;
        } else if (speed == 1.25f) {
            speed = 1.5f;
        } else if (speed == 1.5f) {
            speed = 2f;
        } else if (speed == 2f) {
            speed = 0.5f;
        } else if (speed == 0.5f) {
            speed = 0.75f;
        } else if (speed == 0.75f) {
            speed = 1f;
        }
    }


    public DetailsVideoView(Context context, Boolean fullFlag) {
        super(context, fullFlag);
        initViews();
    }

    public DetailsVideoView(Context context) {
        super(context);
        initViews();
    }

    public DetailsVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private void initViews() {
        speedView = findViewById(R.id.tv_playspeed);
        toupingView = findViewById(R.id.iv_touping);
        fastForwardView = findViewById(R.id.tv_kuaijin);
        rewindView = findViewById(R.id.tv_kuaitui);
        speed = getSpeed();
        // Float concatenation gives labels such as "1.0X" for 1 and "1.25X" for 1.25.
        speedView.setText(speed + "X");
        fastForwardView.setOnClickListener(v -> {
            fastForward(v);
        });
        rewindView.setOnClickListener(v -> {
            rewind(v);
        });
        speedView.setOnClickListener(v -> {
            onSpeedClick(v);
        });
    }


    private void fastForward(View view) {
        // Adds 10 000 ms to the current position as a long, then casts the sum to int for seekTo.
        seekTo((int) (getCurrentPositionWhenPlaying() + 10000L));
    }

    private void rewind(View view) {
        seekTo((int) (getCurrentPositionWhenPlaying() - 10000L));
    }

    private void onSpeedClick(View view) {

        // The cycle is advanced first, then applied to the player, and the label is updated last
        // so it shows the rate that was actually set.
        cycleSpeed();
        setSpeed(speed);
        speedView.setText(speed + "X");

    }


    @Override
    public int getLayoutId() {
        return R.layout.video_layout_normal;
    }


    @Override
    protected void changeUiToNormal() {
        // Runs the base state change first, then hides toupingView, so the icon stays hidden
        // whatever visibility the base method set; the overrides below follow the same order.
        super.changeUiToNormal();
        setViewShowState(toupingView, INVISIBLE);
    }

    @Override
    protected void changeUiToPauseClear() {
        super.changeUiToPauseClear();
        setViewShowState(toupingView, INVISIBLE);
    }

    @Override
    protected void changeUiToPauseShow() {
        super.changeUiToPauseShow();
        setViewShowState(toupingView, INVISIBLE);
    }

    @Override
    protected void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        setViewShowState(toupingView, INVISIBLE);

    }

    @Override
    protected void hideAllWidget() {

        super.hideAllWidget();
        setViewShowState(toupingView, INVISIBLE);

    }

}
