/*
 * Cancels touches on a RecyclerView once a fling goes quiet. The scroll listener records the
 * scroll state. While the list is settling, each scroll event pushes back a 20 ms task, which
 * sends an ACTION_CANCEL event to the list once no scroll event has come for that long.
 */
package com.ralreria.cc.utils;

import android.os.Handler;
import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerTouchHelper {
    private RecyclerView recyclerView;

    /**
     * -1 means no state seen yet, or a state reset by the cancel task.
     */
    private int scrollState = -1;
    /**
     * Bound to the Looper of the thread that creates this helper, which must have one, such as the
     * main thread.
     */
    private Handler handler = new Handler();
    private Runnable cancelTouchTask = new Runnable() {
        @Override
        public void run() {
            if (recyclerView != null) {
                scrollState = -1;
                // Uses coordinates 0,0 and meta state 0; the event ends whatever touch sequence
                // the list treats as in progress.
                recyclerView.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_CANCEL, 0, 0, 0));
            }
        }
    };


    public void attachToRecyclerView(@Nullable RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        // The listener field is set when the helper is built, before this method can run; a null
        // list only clears the reference.
        if (scrollListener != null && recyclerView != null)
            this.recyclerView.addOnScrollListener(scrollListener);
    }


    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            scrollState = newState;
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            if (handler == null || cancelTouchTask == null) return;
            // Removing first means at most one cancel task is pending, and it runs 20 ms after the
            // last scroll while settling; a scroll in any other state leaves none pending.
            handler.removeCallbacks(cancelTouchTask);
            if (scrollState == RecyclerView.SCROLL_STATE_SETTLING) {
                handler.postDelayed(cancelTouchTask, 20);
            }
        }

    };
}
