// Stand-in for PatternLocker (ihsg) PatternLockerView.
package com.github.ihsg.patternlocker

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.hypot
import kotlin.math.min

/**
 * A 3x3 grid of cells (indices 0..8, row by row). A drag hits the cells it passes over, in
 * order; the listener gets the hit indices on every change and when the finger lifts. After a
 * completed pattern the view keeps it for freezeDuration ms, then clears it (enableAutoClean).
 */
class PatternLockerView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    /**
     * These colours, the auto clean and the 1000 ms freeze are fixed in this stub, and attrs is
     * not read for them. The library takes them from the view's XML attributes, such as
     * plv_hitColor and plv_freezeDuration.
     */
    private val normalColor: Int = Color.parseColor("#FFC5CBD5")
    private val hitColor: Int = Color.parseColor("#FF2196F3")
    private val errorColor: Int = Color.parseColor("#FFF44336")
    private val enableAutoClean: Boolean = true
    private val freezeDuration: Int = 1000

    private val hitIndexList = ArrayList<Int>()
    private var isError = false
    private var isChanging = false
    private var endX = 0f
    private var endY = 0f
    private var listener: OnPatternChangeListener? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val clearRunnable = Runnable { clearHitState() }

    fun setOnPatternChangedListener(listener: OnPatternChangeListener?) {
        this.listener = listener
    }

    /** Shows the current pattern as wrong (true) or right. */
    fun updateStatus(isError: Boolean) {
        this.isError = isError
        invalidate()
    }

    fun clearHitState() {
        removeCallbacks(clearRunnable)
        hitIndexList.clear()
        isError = false
        isChanging = false
        invalidate()
        listener?.onClear(this)
    }

    private fun cellSize(): Float = min(width, height) / 3f

    private fun centerX(index: Int): Float = (width - cellSize() * 3) / 2 + cellSize() * (index % 3 + 0.5f)

    private fun centerY(index: Int): Float = (height - cellSize() * 3) / 2 + cellSize() * (index / 3 + 0.5f)

    private fun radius(): Float = cellSize() * 0.3f

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val size = min(measuredWidth, measuredHeight)
        setMeasuredDimension(size, size)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return super.onTouchEvent(event)
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                removeCallbacks(clearRunnable)
                hitIndexList.clear()
                isError = false
                isChanging = true
                listener?.onStart(this)
                hit(event.x, event.y)
            }
            MotionEvent.ACTION_MOVE -> if (isChanging) hit(event.x, event.y)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (isChanging) {
                isChanging = false
                hit(event.x, event.y)
                listener?.onComplete(this, ArrayList(hitIndexList))
                if (enableAutoClean && hitIndexList.isNotEmpty()) postDelayed(clearRunnable, freezeDuration.toLong())
            }
        }
        endX = event.x
        endY = event.y
        invalidate()
        return true
    }

    private fun hit(x: Float, y: Float) {
        for (i in 0 until 9) {
            if (!hitIndexList.contains(i) && hypot(x - centerX(i), y - centerY(i)) <= radius()) {
                hitIndexList.add(i)
                listener?.onChange(this, ArrayList(hitIndexList))
                return
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        val active = if (isError) errorColor else hitColor
        paint.strokeWidth = cellSize() / 30f
        paint.style = Paint.Style.STROKE
        paint.color = active
        for (k in 1 until hitIndexList.size) {
            val a = hitIndexList[k - 1]
            val b = hitIndexList[k]
            canvas.drawLine(centerX(a), centerY(a), centerX(b), centerY(b), paint)
        }
        if (isChanging && hitIndexList.isNotEmpty()) {
            val last = hitIndexList.last()
            canvas.drawLine(centerX(last), centerY(last), endX, endY, paint)
        }
        for (i in 0 until 9) {
            val hit = hitIndexList.contains(i)
            paint.color = if (hit) active else normalColor
            paint.style = Paint.Style.STROKE
            canvas.drawCircle(centerX(i), centerY(i), radius(), paint)
            if (hit) {
                paint.style = Paint.Style.FILL
                canvas.drawCircle(centerX(i), centerY(i), radius() / 3, paint)
            }
        }
    }
}
