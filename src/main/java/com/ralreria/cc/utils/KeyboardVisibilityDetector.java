/*
 * Tracks the visible height of an activity's window on each global layout pass and reports a drop
 * or rise of more than 200 px as the keyboard showing or hiding. The constructor registers the
 * listener on the decor view, and release removes it.
 */
package com.ralreria.cc.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.Nullable;

public class KeyboardVisibilityDetector {
    private KeyboardCallback callback;
    private View contentView;
    /**
     * Last visible height seen; 0 means no baseline yet, so the first layout pass only records a
     * height.
     */
    int lastHeight;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            if (contentView == null) {
                contentView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                return;
            }

            Rect r = new Rect();
            contentView.getWindowVisibleDisplayFrame(r);
            int visibleHeight = r.height();
            if (lastHeight == 0) {
                lastHeight = visibleHeight;
                return;
            }
            if (lastHeight == visibleHeight) {
                return;
            }

            // Moves of 200 px or less are ignored and do not update lastHeight, so only a change
            // of more than 200 from the last recorded height counts. Example: 1920 to 1100 reports
            // a show of 820; back to 1920 reports a hide of 820.
            if (lastHeight - visibleHeight > 200) { // keyboard show
                if (callback != null) {
                    callback.keyBoardShow(lastHeight - visibleHeight);
                }
                lastHeight = visibleHeight;
                return;
            }
            if (visibleHeight - lastHeight > 200) {//keyboard hide
                if (callback != null) {
                    callback.keyBoardHide(visibleHeight - lastHeight);
                }
                lastHeight = visibleHeight;
            }
        }
    };

    /*
     * 初始化
     * */
    public KeyboardVisibilityDetector(Activity activity, @Nullable KeyboardCallback callback) {

        // With a null activity, nothing is registered and release does nothing.
        if (activity == null) return;
        this.callback = callback;
        contentView = activity.getWindow().getDecorView();
        if (contentView == null) {
            return;
        }
        //获取最外层View 设置View树监听。
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    /** Removes the layout listener, so that the callback's owner can go. */
    public void release() {
        if (contentView != null) contentView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
    }

    /*
     * 键盘状态监听
     * */
    public interface KeyboardCallback {
        //键盘显示
        void keyBoardShow(int height);

        //键盘隐藏
        void keyBoardHide(int height);
    }

}
