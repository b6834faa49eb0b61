// Tab clicks of the common tab bar (com.kotlin.basiclib.widget.commontab.CommonTabLayout).
package tablayout

interface OnTabSelectListener {
    /**
     * A tap on a tab other than the current one; returning false keeps the current tab.
     */
    fun onTabSelect(position: Int): Boolean
}
