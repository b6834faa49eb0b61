// Stand-in for the LikeButton fork (com.github.like, after jd-alexander LikeButton).
package com.github.like;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * A heart: filled red when liked, a grey outline otherwise. A tap asks the listener's firstdo(),
 * then toggles and reports liked or unLiked.
 */
public class LikeButton extends View implements View.OnClickListener {
    private boolean isChecked;
    private OnLikeListener likeListener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path heart = new Path();
    private final int likedColor = Color.parseColor("#FFF44336");
    private final int unlikedColor = Color.parseColor("#FFBDBDBD");

    public LikeButton(Context context, AttributeSet attrs) {
        // The liked state and icon attributes in the XML are ignored here, unlike the jd-alexander
        // button, which reads them.
        super(context, attrs);
        setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (!isEnabled()) return;
        if (likeListener != null && !likeListener.firstdo()) return;
        // No like animation plays here. The jd-alexander button runs its circle and dots burst
        // when a tap likes it.
        isChecked = !isChecked;
        invalidate();
        if (likeListener != null) {
            if (isChecked) likeListener.liked(this);
            else likeListener.unLiked(this);
        }
    }

    public void setOnLikeListener(OnLikeListener likeListener) {
        this.likeListener = likeListener;
    }

    public void setLiked(Boolean status) {
        isChecked = Boolean.TRUE.equals(status);
        invalidate();
    }

    public boolean isLiked() {
        return isChecked;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        float s = Math.min(w, h);
        if (s <= 0) return;
        float x = getPaddingLeft() + (w - s) / 2;
        float y = getPaddingTop() + (h - s) / 2;
        heart.reset();
        heart.moveTo(x + s / 2, y + s * 0.9f);
        heart.cubicTo(x - s * 0.1f, y + s * 0.45f, x + s * 0.2f, y - s * 0.05f, x + s / 2, y + s * 0.28f);
        heart.cubicTo(x + s * 0.8f, y - s * 0.05f, x + s * 1.1f, y + s * 0.45f, x + s / 2, y + s * 0.9f);
        heart.close();
        paint.setColor(isChecked ? likedColor : unlikedColor);
        paint.setStyle(isChecked ? Paint.Style.FILL : Paint.Style.STROKE);
        paint.setStrokeWidth(s / 14);
        canvas.drawPath(heart, paint);
    }
}
