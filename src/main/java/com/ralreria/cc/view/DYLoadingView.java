/*
 * Draws a loading indicator of two coloured circles that slide past each other. A ValueAnimator
 * drives fraction from 0 to 1, and each update stores it and invalidates. onDraw then places the
 * circles from that fraction, grows one and shrinks the other near both ends of a pass, and paints
 * their overlap in a third colour. Attributes are read once in the constructor, corrected by
 * validateParams, and then used to build the paints, paths and animator. startAnimation must be
 * called to begin, and detaching from the window cancels the animator.
 */
package com.ralreria.cc.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import com.ralreria.app.AttrIds;

public class DYLoadingView extends View {
    //圆心距离
    private float gap;

    /**
     * Field initialisers run after the View constructor has returned, so dpToPx can already reach
     * getResources here; these defaults back both the attribute reads and validateParams.
     */
    private final float defaultRadius = dpToPx(6f);
    private final float defaultGap = dpToPx(0.8f);

    private Paint mixPaint;
    private Paint color1Paint;
    private Paint color2Paint;

    //图1的颜色
    private int color1;
    //图2的颜色
    private int color2;
    //交集图的颜色
    private int mixColor;
    //半径
    private float radius1;
    private float radius2;

    //运行时长，ms
    private int duration;
    //两球顶部相碰时的暂停时长，ms
    private int pauseDuration;

    private ValueAnimator animator;

    /**
     * Latest animated fraction in [0, 1]; every position and radius in onDraw is derived from it.
     */
    private float fraction;
    /**
     * Distance between the two centres at fraction 0: the gap plus both radii, so the circle edges
     * start exactly gap apart; with the defaults 0.8 + 6 + 6 = 12.8 dp.
     */
    private float totalWidth;

    /**
     * Set by onAnimationCancel and cleared by the posted start in startAnimation; onAnimationEnd
     * restarts the pass only while it is false.
     */
    boolean cancelled = false;
    private Path circlePath1;
    private Path circlePath2;
    //交集区域
    private Path overlapPath;
    /**
     * Chooses which radius and paint belong to the circle that starts on the left; toggled on
     * every start and repeat.
     */
    boolean forward = true;

    //收缩缩放倍数
    private float rtlScale;
    //扩张缩放倍数
    private float ltrScale;

    //开始扩张缩放
    private float scaleStartFraction;
    //结束扩张缩放
    private float scaleEndFraction;

    public DYLoadingView(Context context) {
        this(context, null);
    }

    public DYLoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DYLoadingView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Indices are positions within AttrIds.DYLoadingView, so reordering that array changes
        // which value each field reads.
        TypedArray tp = context.obtainStyledAttributes(attrs, AttrIds.DYLoadingView);
        radius1 = tp.getDimension(7, defaultRadius);
        radius2 = tp.getDimension(8, defaultRadius);
        gap = tp.getDimension(3, defaultGap);
        rtlScale = tp.getFloat(9, .7f);
        ltrScale = tp.getFloat(4, 1.3f);
        color1 = tp.getColor(0, -0xbfc0);
        color2 = tp.getColor(1, -0xff1112);
        mixColor = tp.getColor(5, 0xff000000);
        duration = tp.getInt(2, 350);
        pauseDuration = tp.getInt(6, 80);
        scaleStartFraction = tp.getFloat(11, .2f);
        scaleEndFraction = tp.getFloat(10, .8f);
        tp.recycle();
        // Validation has to come before totalWidth, initPaints and initAnimator, because all three
        // read the corrected values.
        validateParams();
        totalWidth = gap + (radius1) + (radius2);
        initPaints();
        initAnimator();
    }

    private void initAnimator() {
        fraction = 0;
        cancelAnimator();
        animator = ValueAnimator.ofFloat(0, 1);
        animator.setDuration(duration);
        // A positive pause gives one delayed pass per start, looped by onAnimationEnd; a pause of
        // zero gives an endless RESTART loop with no gap between passes.
        if (pauseDuration > 0) {
            animator.setStartDelay(pauseDuration);
            animator.setInterpolator(new AccelerateDecelerateInterpolator());
        } else {
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setRepeatMode(ValueAnimator.RESTART);
            animator.setInterpolator(new LinearInterpolator());
        }
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                fraction = animation.getAnimatedFraction();
                invalidate();
            }
        });

        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                try {
                    if (!cancelled && animator != null && getContext() != null) {
                        animator.start();
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                forward = !forward;
            }

            // Toggling here as well as on repeat makes both looping modes swap roles once per
            // pass. At fraction 1 the circle that started on the left has reached the right, so
            // the next pass must draw the left circle with the other colour and radius.
            @Override
            public void onAnimationStart(Animator animation) {
                forward = !forward;
            }
        });
    }

    private void initPaints() {
        color1Paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        color2Paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mixPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        color1Paint.setColor(color1);
        color2Paint.setColor(color2);
        mixPaint.setColor(mixColor);

        circlePath1 = new Path();
        circlePath2 = new Path();
        overlapPath = new Path();

    }

    /**
     * Falls back to the default for each out-of-range attribute: radii and duration must be
     * positive, and gap, scales and pause must not be negative. The start fraction is kept in [0,
     * 0.5] and the end fraction in [0.5, 1], so growing finishes by the midpoint and shrinking
     * starts after it.
     */
    private void validateParams() {
        radius1 = radius1 > 0 ? radius1 : defaultRadius;
        radius2 = radius2 > 0 ? radius2 : defaultRadius;
        gap = gap >= 0 ? gap : defaultGap;
        rtlScale = rtlScale >= 0 ? rtlScale : 0.7f;
        ltrScale = ltrScale >= 0 ? ltrScale : 1.3f;
        duration = duration > 0 ? duration : 350;
        pauseDuration = pauseDuration >= 0 ? pauseDuration : 80;

        if (scaleStartFraction < 0 || scaleStartFraction > 0.5f) {
            scaleStartFraction = 0.2f;
        }
        if (scaleEndFraction < 0.5f || scaleEndFraction > 1) {
            scaleEndFraction = 0.8f;
        }
    }

    /**
     * Cancelling fires onAnimationCancel, which sets cancelled, so the end callback cannot restart
     * the pass. Clearing the field makes startAnimation build a fresh animator.
     */
    public void cancelAnimator() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    /**
     * Rebuilds the animator if it was cleared, stops a pass that is already running, then posts
     * the real start to the view's message queue.
     */
    public void startAnimation() {

        if (animator == null) {
            initAnimator();
        }
        if (animator.isRunning()) {
            animator.cancel();
        }
        post(new Runnable() {
            @Override
            public void run() {
                cancelled = false;
                // forward is cleared because onAnimationStart toggles it. Each fresh start
                // therefore draws its first pass with radius1 and color1 on the left; cancelled is
                // reset so the loop can continue.
                forward = false;
                try {
                    animator.start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    @Override
    protected void onDetachedFromWindow() {
        cancelAnimator();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cy = getMeasuredHeight() / 2f;

        float initRadius1, initRadius2;
        Paint initPaint1, initPaint2;
        float cx1, cx2;
        // When forward is false the roles swap, so each colour stays with the circle that has just
        // crossed over.
        if (forward) {
            initRadius1 = radius1;
            initRadius2 = radius2;
            initPaint1 = color1Paint;
            initPaint2 = color2Paint;
        } else {
            initRadius1 = radius2;
            initRadius2 = radius1;
            initPaint1 = color2Paint;
            initPaint2 = color1Paint;
        }

        // The centres start totalWidth apart around the middle of the view and move towards each
        // other at the same rate. At fraction 0.5 both sit on the middle, and at 1 they have
        // exchanged places.
        cx1 = getMeasuredWidth() / 2f - totalWidth / 2 + totalWidth * fraction;
        cx2 = getMeasuredWidth() / 2f + totalWidth / 2 - totalWidth * fraction;

        float rRadius1 = 0f;
        float rRadius2 = 0f;
        // Radii ramp from base to scaled size over [0, scaleStartFraction], hold, then ramp back
        // over [scaleEndFraction, 1]. With the defaults at fraction 0.1, distanceRate is 0.1 / 0.2
        // = 0.5, so the radii become r·1.15 and r·0.85.
        if (fraction <= scaleStartFraction) {
            float distanceRate = (1f / scaleStartFraction) * fraction;
            rRadius1 = initRadius1 * (1 + ((ltrScale - 1) * distanceRate));
            rRadius2 = initRadius2 * (1 + ((rtlScale - 1) * distanceRate));
        } else if (fraction >= scaleEndFraction) {
            // distanceRate falls from 1 at scaleEndFraction to 0 at fraction 1; for example (0.9 −
            // 1) / (0.8 − 1) = 0.5.
            float distanceRate = (fraction - 1) / (scaleEndFraction - 1);
            rRadius1 = initRadius1 * (1 + ((ltrScale - 1) * distanceRate));
            rRadius2 = initRadius2 * (1 + ((rtlScale - 1) * distanceRate));
        } else {
            rRadius1 = initRadius1 * ltrScale;
            rRadius2 = initRadius2 * rtlScale;
        }

        circlePath1.reset();
        circlePath1.addCircle(cx1, cy, rRadius1, Path.Direction.CW);
        circlePath2.reset();
        circlePath2.addCircle(cx2, cy, rRadius2, Path.Direction.CW);
        // The intersection is drawn last, on top of both circles, so the overlapping area shows
        // only mixColor.
        overlapPath.op(circlePath1, circlePath2, Path.Op.INTERSECT);
        canvas.drawPath(circlePath1, initPaint1);
        canvas.drawPath(circlePath2, initPaint2);
        canvas.drawPath(overlapPath, mixPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMeasureSpecSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMeasureSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMeasureSpecSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMeasureSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        // The reserved size uses the larger scale, never less than 1, plus 1 dp. With the defaults
        // the width is 0.8 + 24·1.3 + 1 = 33 dp and the height 12·1.3 + 1 = 16.6 dp.
        float maxScale = Math.max(rtlScale, ltrScale);
        maxScale = Math.max(maxScale, 1);
        float w = gap + ((radius1 * 2) + (radius2 * 2)) * maxScale + dpToPx(1);
        float h = Math.max(radius1, radius2) * 2 * maxScale + dpToPx(1);
        // Only an EXACTLY spec keeps the parent's size; any other mode takes the computed size
        // truncated to int.
        if (widthMeasureSpecMode != MeasureSpec.EXACTLY) {
            widthMeasureSpecSize = (int) w;
        }
        if (heightMeasureSpecMode != MeasureSpec.EXACTLY) {
            heightMeasureSpecSize = (int) h;
        }
        setMeasuredDimension(widthMeasureSpecSize, heightMeasureSpecSize);
    }

    private float dpToPx(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    public int getColor1() {
        return color1;
    }

    public int getColor2() {
        return color2;
    }

    public int getDuration() {
        return duration;
    }

    public float getGap() {
        return gap;
    }

    public float getLtrScale() {
        return ltrScale;
    }

    public int getMixColor() {
        return mixColor;
    }

    public int getPauseDuration() {
        return pauseDuration;
    }

    public float getRadius1() {
        return radius1;
    }

    public float getRadius2() {
        return radius2;
    }

    public float getRtlScale() {
        return rtlScale;
    }

    public float getScaleEndFraction() {
        return scaleEndFraction;
    }

    public float getScaleStartFraction() {
        return scaleStartFraction;
    }

}
