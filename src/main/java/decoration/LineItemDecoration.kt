/*
 * Reserves a strip beside each list item during layout and paints a filled rectangle into that
 * strip on each draw. getItemOffsets and onDraw both ask hasDivider, so a line is painted only
 * where room was set aside. onDraw walks the children currently laid out and runs before they are
 * drawn, so the items paint over any overlap.
 */
package decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A [dividerHeight] px line of [dividerColor] after each item of a list: below it when
 * [orientation] is vertical (1), to its right when horizontal (0). Without [drawLast] the last
 * item gets none.
 */
class LineItemDecoration(
    context: Context,
    private val orientation: Int,
    private val dividerHeight: Int,
    private val drawLast: Boolean,
    dividerColor: Int
) : RecyclerView.ItemDecoration() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = dividerColor
        style = Paint.Style.FILL
    }

    /**
     * False for a view with no adapter position (removed or not yet laid out) and, unless drawLast
     * is set, for the last item; with no adapter the count is 0, so only drawLast gives a line.
     */
    private fun hasDivider(view: View, parent: RecyclerView): Boolean {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return false
        val count = parent.adapter?.itemCount ?: 0
        return drawLast || position < count - 1
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (!hasDivider(view, parent)) return
        // Any orientation other than VERTICAL (1) counts as horizontal.
        if (orientation == LinearLayoutManager.VERTICAL) outRect.bottom = dividerHeight
        else outRect.right = dividerHeight
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (!hasDivider(child, parent)) continue
            val lp = child.layoutParams as RecyclerView.LayoutParams
            if (orientation == LinearLayoutManager.VERTICAL) {
                // Starts below the child's bottom margin and follows translationY, so the line
                // moves with a shifted item; it spans the parent inside its padding.
                val top = child.bottom + lp.bottomMargin + child.translationY
                c.drawRect(
                    parent.paddingLeft.toFloat(), top,
                    (parent.width - parent.paddingRight).toFloat(), top + dividerHeight, paint
                )
            } else {
                val left = child.right + lp.rightMargin + child.translationX
                c.drawRect(
                    left, parent.paddingTop.toFloat(),
                    left + dividerHeight, (parent.height - parent.paddingBottom).toFloat(), paint
                )
            }
        }
    }
}
