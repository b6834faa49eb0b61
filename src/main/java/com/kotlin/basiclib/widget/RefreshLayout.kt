/*
 * Keeps one state value and one offset. A drag moves the state to PULLING and sets the offset; on
 * release it either starts work through autoRefresh or autoLoadMore or animates back to IDLE.
 * finishRefresh and finishLoadMore return to IDLE. Every visual change goes through applyOffset,
 * which positions content, header and footer from the offset alone.
 */
package com.kotlin.basiclib.widget

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView

import com.kotlin.basiclib.databinding.LayoutRefreshFooterBinding

/**
 * Pull-to-refresh and load-more around one content view (the layout's child, usually a
 * RecyclerView). Pulling down past the header's height refreshes; pulling up at the end of the
 * content, or scrolling a RecyclerView to its end, loads more. The screen ends either with
 * finishRefresh / finishLoadMore.
 */
class RefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    fun interface OnRefreshListener {
        fun onRefresh(refreshLayout: RefreshLayout)
    }

    fun interface OnLoadMoreListener {
        fun onLoadMore(refreshLayout: RefreshLayout)
    }

    private enum class State { IDLE, PULLING, REFRESHING, LOADING }

    /**
     * Header and footer are two inflations of the same layout. Their roots are attached in
     * onFinishInflate, so they are not attached here.
     */
    private val header = LayoutRefreshFooterBinding.inflate(LayoutInflater.from(context), this, false)
    private val footer = LayoutRefreshFooterBinding.inflate(LayoutInflater.from(context), this, false)
    private var content: View? = null
    private var refreshListener: OnRefreshListener? = null
    private var loadMoreListener: OnLoadMoreListener? = null
    private var enableRefresh = true
    private var enableLoadMore = true
    private var noMoreData = false
    private var state = State.IDLE
    /**
     * Pixels the content is shifted: positive means pulled down with the header showing, negative
     * means pushed up with the footer showing.
     */
    private var offset = 0f
    private var animator: ValueAnimator? = null
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downY = 0f
    private var dragging = false
    /**
     * Direction of the current drag: true for pull-down refresh, false for pull-up load more. It
     * is only read while dragging.
     */
    private var dragDown = false

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Read before the header and footer are added, so child 0 is the XML content. With no XML
        // child, content stays null and only the header and footer move.
        content = if (childCount > 0) getChildAt(0) else null
        (content as? RecyclerView)?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // A positive dy scrolls toward the end, and canScrollVertically(1) false means the
                // end is reached. autoLoadMore's own state check stops repeats while a load runs.
                if (dy > 0 && !recyclerView.canScrollVertically(1)) autoLoadMore()
            }
        })
        addView(header.root, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP))
        addView(footer.root, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
        // Header and footer heights are still 0 before the first layout, so onLayout applies the
        // offset again.
        applyOffset()
    }

    fun setOnRefreshListener(listener: OnRefreshListener) {
        refreshListener = listener
    }

    fun setOnLoadMoreListener(listener: OnLoadMoreListener) {
        loadMoreListener = listener
    }

    fun setRefreshEnabled(enabled: Boolean) {
        enableRefresh = enabled
    }

    fun setEnableLoadMore(enabled: Boolean) {
        enableLoadMore = enabled
    }

    fun isRefreshing(): Boolean = state == State.REFRESHING

    fun isLoading(): Boolean = state == State.LOADING

    /**
     * Shows the header and calls the refresh listener, as a pull would; false when refreshing is
     * off or something is already running.
     */
    fun autoRefresh(): Boolean {
        // PULLING is accepted because onTouchEvent calls this on release while the state is still
        // PULLING.
        if (!enableRefresh || (state != State.IDLE && state != State.PULLING)) return false
        state = State.REFRESHING
        header.refreshStatus.text = "正在刷新..."
        header.progress.visibility = View.VISIBLE
        // Before the first layout the height is 0, so onLayout fixes the offset once the header is
        // measured.
        animateTo(header.root.height.toFloat())
        refreshListener?.onRefresh(this)
        return true
    }

    /**
     * Shows the footer and calls the load-more listener; false when loading more is off, there
     * is no more data, or something is already running.
     */
    fun autoLoadMore(): Boolean {
        // A missing load-more listener also refuses, matching the pull-up check in track.
        if (!enableLoadMore || noMoreData || loadMoreListener == null
            || (state != State.IDLE && state != State.PULLING)) return false
        state = State.LOADING
        footer.refreshStatus.text = "正在加载中..."
        footer.progress.visibility = View.VISIBLE
        animateTo(-footer.root.height.toFloat())
        loadMoreListener?.onLoadMore(this)
        return true
    }

    fun finishRefresh() {
        // Does nothing unless a refresh is running, so duplicate or late calls are harmless.
        if (state == State.REFRESHING) {
            state = State.IDLE
            animateTo(0f)
        }
    }

    fun finishLoadMore() {
        if (state == State.LOADING) {
            state = State.IDLE
            animateTo(0f)
        }
    }

    /**
     * Ends loading and stops loading more until resetNoMoreData.
     */
    fun finishLoadMoreWithNoMoreData() {
        // The footer slides away first; the no-more text is set afterwards. noMoreData then blocks
        // both the pull-up drag and the scroll-to-end load.
        finishLoadMore()
        noMoreData = true
        footer.refreshStatus.text = "没有更多数据了"
        footer.progress.visibility = View.GONE
    }

    fun resetNoMoreData() {
        noMoreData = false
    }

    /**
     * Back to rest at once: nothing running, more data allowed.
     */
    fun reset() {
        // Cancelled first so a running animation's update listener cannot overwrite the offset set
        // below.
        animator?.cancel()
        state = State.IDLE
        noMoreData = false
        offset = 0f
        applyOffset()
    }

    fun self(): RefreshLayout = this

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Once track sets dragging, returning true takes the rest of the gesture from the child.
        if (ev.actionMasked == MotionEvent.ACTION_UP || ev.actionMasked == MotionEvent.ACTION_CANCEL) {
            dragging = false
        } else {
            track(ev)
        }
        return dragging
    }

    // Starts a drag once a move goes past the touch slop toward an end the content can't scroll.
    private fun track(ev: MotionEvent) {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downY = ev.y
                dragging = false
            }
            // New drags start only from IDLE, so nothing begins while a refresh or load runs.
            MotionEvent.ACTION_MOVE -> if (!dragging && state == State.IDLE) {
                val dy = ev.y - downY
                // The != true check treats a missing content view as unable to scroll, so the pull
                // is allowed.
                if (dy > touchSlop && enableRefresh && content?.canScrollVertically(-1) != true) {
                    dragging = true
                    dragDown = true
                } else if (dy < -touchSlop && enableLoadMore && !noMoreData && loadMoreListener != null
                    && content?.canScrollVertically(1) != true) {
                    dragging = true
                    dragDown = false
                }
                if (dragging) {
                    // Resetting downY to the point where the drag begins makes the offset start at
                    // 0 instead of jumping by the touch slop.
                    downY = ev.y
                    state = State.PULLING
                }
            }
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!dragging) {
            // Nothing below took the touch: follow the gesture here.
            if (event.actionMasked != MotionEvent.ACTION_UP && event.actionMasked != MotionEvent.ACTION_CANCEL) {
                track(event)
            }
            return true
        }
        when (event.actionMasked) {
            MotionEvent.ACTION_MOVE -> {
                // The finger distance is halved, e.g. a 300 px move gives a 150 px offset. The
                // result is then clamped so it never crosses to the other side.
                val dy = (event.y - downY) / 2
                offset = if (dragDown) dy.coerceAtLeast(0f) else dy.coerceAtMost(0f)
                if (dragDown) {
                    header.progress.visibility = View.GONE
                    // With a 120 px header the text switches once the offset reaches 120, which is
                    // a 240 px finger move.
                    header.refreshStatus.text = if (offset >= header.root.height) "释放立即刷新" else "下拉刷新"
                } else {
                    footer.progress.visibility = View.GONE
                    footer.refreshStatus.text = "上拉加载更多"
                }
                applyOffset()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                dragging = false
                // && short-circuits, so autoRefresh or autoLoadMore runs only past the threshold,
                // and it can still refuse.
                val started = if (dragDown) offset >= header.root.height && autoRefresh()
                else -offset >= footer.root.height && autoLoadMore()
                if (!started) {
                    // Either a short pull or a refused start ends here, leaving PULLING for IDLE
                    // and sliding back.
                    state = State.IDLE
                    animateTo(0f)
                }
            }
        }
        return true
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // A header or footer shown before its first layout gets its height now.
        if (animator?.isRunning != true) {
            if (state == State.REFRESHING) offset = header.root.height.toFloat()
            if (state == State.LOADING) offset = -footer.root.height.toFloat()
        }
        applyOffset()
    }

    private fun animateTo(target: Float) {
        animator?.cancel()
        // Starts from the current offset, so an interrupted animation or a released drag continues
        // without a jump.
        animator = ValueAnimator.ofFloat(offset, target).apply {
            duration = 200
            addUpdateListener {
                offset = it.animatedValue as Float
                applyOffset()
            }
            start()
        }
    }

    // The content moves by offset; the header sits just above it, the footer just below.
    private fun applyOffset() {
        content?.translationY = offset
        // The header's bottom edge meets the content's top: at offset 0 a 120 px header sits at
        // -120, fully hidden.
        header.root.translationY = offset - header.root.height
        footer.root.translationY = offset + footer.root.height
        // INVISIBLE rather than GONE keeps both views measured, so their heights stay valid for
        // the thresholds and translations.
        header.root.visibility = if (offset > 0) View.VISIBLE else View.INVISIBLE
        footer.root.visibility = if (offset < 0) View.VISIBLE else View.INVISIBLE
    }
}
