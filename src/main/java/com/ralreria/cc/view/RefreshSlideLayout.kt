/*
 * Watches each gesture in onInterceptTouchEvent without ever intercepting itself, and tells the
 * parent to keep out once the drag clearly runs along the configured orientation. DOWN records the
 * start point and clears the flag. MOVE compares the distance moved so far with the touch slop and
 * with the other axis. UP or CANCEL hands control back to the parent.
 */
package com.ralreria.cc.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.abs

/**
 * Keeps the parent from intercepting touches once a drag along [orientation]
 * has gone past the touch slop.
 */
class RefreshSlideLayout@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var HORIZONTAL = 0 // 水平方向
    private val VERTICAL = 1 // 垂直方向
    private var orientation = VERTICAL // 默认垂直滑动
    private var isDragged = false // 是否正在拖动
    private var downX = 0f
    private var downY = 0f
    private val touchSlop: Int = ViewConfiguration.get(context).scaledTouchSlop // 触发移动事件的最小距离

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                isDragged = false
            }
            MotionEvent.ACTION_MOVE -> {
                // Once isDragged turns true it stays latched for the rest of the gesture, so the
                // parent stays blocked even if the finger later drifts along the other axis.
                if (!isDragged) {
                    val moveX = ev.x
                    val moveY = ev.y
                    val distanceX = abs(moveX - downX)
                    val distanceY = abs(moveY - downY)
                    when (orientation) {
                        HORIZONTAL -> isDragged =
                            distanceX > touchSlop && distanceX > distanceY
                        // With a slop of 8, a move of dx=5, dy=12 marks a vertical drag, while
                        // dx=15, dy=12 does not because horizontal movement dominates.
                        VERTICAL -> isDragged =
                            distanceY > touchSlop && distanceY > distanceX
                    }
                }
                // This also runs with false on every MOVE before the threshold is crossed, so
                // until then the parent may still intercept and take the gesture.
                parent.requestDisallowInterceptTouchEvent(isDragged)
            }
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                isDragged = false
                parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        return super.onInterceptTouchEvent(ev)
    }
}
