// Stand-in for PictureSelector 2.x (LuckSiege) photoview.PhotoView. Why a stand-in: see PictureSelector.java.
package com.luck.picture.lib.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image the user zooms with two fingers (1x up to maximumScale); a double tap resets it, a
 * single tap goes to the OnViewTapListener and the click listener.
 */
public class PhotoView extends AppCompatImageView {
    private final float minimumScale = 1f;
    private float maximumScale = 3f;
    private float scale = 1f;
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector tapDetector;
    private OnViewTapListener viewTapListener;

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                setPivotX(detector.getFocusX());
                setPivotY(detector.getFocusY());
                setScale(scale * detector.getScaleFactor());
                return true;
            }
        });
        tapDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (viewTapListener != null) viewTapListener.onViewTap(PhotoView.this, e.getX(), e.getY());
                performClick();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // A double tap always resets to 1x here. The library's PhotoView instead steps up
                // through its medium and maximum scales before going back to the minimum.
                setScale(minimumScale);
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        tapDetector.onTouchEvent(event);
        if (scale > minimumScale && getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
        return true;
    }

    public void setOnViewTapListener(OnViewTapListener listener) {
        viewTapListener = listener;
    }

    private void setScale(float scale) {
        this.scale = Math.max(minimumScale, Math.min(maximumScale, scale));
        // The whole view is scaled about the pinch point, not the image inside it. A zoomed image
        // cannot be panned, which the library's PhotoView allows.
        setScaleX(this.scale);
        setScaleY(this.scale);
    }

    public void setMaximumScale(float maximumScale) {
        this.maximumScale = Math.max(minimumScale, maximumScale);
        setScale(scale);
    }
}
