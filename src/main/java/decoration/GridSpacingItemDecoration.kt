package decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Even gaps of [spacing] dp between the columns and between the rows of a [spanCount]-column
 * grid; no gap on the outer edges.
 */
class GridSpacingItemDecoration(private val spacing: Int, private val spanCount: Int) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val lp = view.layoutParams as? GridLayoutManager.LayoutParams
        if (lp != null && lp.spanSize >= spanCount) return
        val px = (spacing * view.resources.displayMetrics.density + 0.5f).toInt()
        val column = lp?.spanIndex ?: (position % spanCount)
        outRect.left = column * px / spanCount
        outRect.right = px - (column + 1) * px / spanCount
        if (position >= spanCount) outRect.top = px
    }
}
