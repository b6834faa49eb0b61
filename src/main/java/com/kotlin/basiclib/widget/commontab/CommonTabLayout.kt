/*
 * Builds a row of equal-width tab views from a list of TabEntity values, each with a title and,
 * when icons are enabled, an icon on the side set by the icon gravity attribute. Sizes, colours
 * and gravity are read once in the constructor and used by every rebuild. setTabData copies the
 * list, and notifyDataSetChanged inflates one Tab per entry, keeping tabs and tabEntities parallel
 * by index. A tap goes through onTabClick, which asks the listener; setCurrentTab then stores the
 * index, and updateTabSelection recolours the titles and swaps the icons.
 */
package com.kotlin.basiclib.widget.commontab

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.kotlin.basiclib.StyleIds
import com.kotlin.basiclib.databinding.LayoutTabBinding
import com.kotlin.basiclib.databinding.LayoutTabBottomBinding
import com.kotlin.basiclib.databinding.LayoutTabLeftBinding
import com.kotlin.basiclib.databinding.LayoutTabRightBinding
import com.kotlin.basiclib.databinding.LayoutTabTopBinding

import tablayout.OnTabSelectListener
import tablayout.TabEntity

/**
 * A row of tabs, each with a title and (optionally) an icon; a tap selects a tab and tells the
 * listener. Reads the tl_* attributes of StyleIds.COMMON_TAB_LAYOUT.
 */
class CommonTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Views of one inflated tab; icon is null when icons are turned off, and every use of it is
     * null-checked.
     */
    private class Tab(val root: View, val title: TextView, val icon: ImageView?)

    private val tabsContainer = LinearLayout(context)
    private val tabEntities = ArrayList<TabEntity>()
    private val tabs = ArrayList<Tab>()
    private var listener: OnTabSelectListener? = null
    /**
     * The selected index survives setTabData, so if the new list has current or fewer entries, no
     * tab is shown as selected.
     */
    private var current = 0

    private val iconGravity: Int
    private val iconHeight: Float
    private val iconMargin: Float
    private val iconVisible: Boolean
    private val iconWidth: Float
    private val tabPadding: Float
    private val textSelectColor: Int
    private val textUnselectColor: Int
    private val textSize: Float

    init {
        clipChildren = false
        addView(tabsContainer, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        // Indices into StyleIds.COMMON_TAB_LAYOUT (tl_divider_color ... tl_underline_height, in id order).
        val ta = context.obtainStyledAttributes(attrs, StyleIds.COMMON_TAB_LAYOUT)
        // Any value other than LEFT, RIGHT or BOTTOM falls to the top case, both in the margin
        // code and in inflateTab.
        iconGravity = ta.getInt(3, Gravity.TOP)
        iconHeight = ta.getDimension(4, 0f)
        // Converted to pixels by screen density: at density 3.0 this is 7.5 px, which becomes 7
        // when applied as an Int margin.
        iconMargin = ta.getDimension(5, dp(2.5f))
        iconVisible = ta.getBoolean(6, true)
        iconWidth = ta.getDimension(7, 0f)
        tabPadding = ta.getDimension(21, dp(10f))
        textSelectColor = ta.getColor(26, 0xFFFFFFFF.toInt())
        textUnselectColor = ta.getColor(27, 0xAAFFFFFF.toInt())
        textSize = ta.getDimension(28, sp(13f))
        ta.recycle()
    }

    fun setTabData(tabEntitys: ArrayList<TabEntity>) {
        tabEntities.clear()
        tabEntities.addAll(tabEntitys)
        notifyDataSetChanged()
    }

    fun setTabSelectListener(listener: OnTabSelectListener?) {
        this.listener = listener
    }

    fun getCurrentTab(): Int = current

    /**
     * Selects a tab without telling the listener.
     */
    fun setCurrentTab(currentTab: Int) {
        current = currentTab
        updateTabSelection(currentTab)
    }

    /**
     * Shows the tab at this position as selected (title colour, icon) and the others not.
     */
    fun updateTabSelection(position: Int) {
        for (i in tabs.indices) {
            val selected = i == position
            val tab = tabs[i]
            tab.title.setTextColor(if (selected) textSelectColor else textUnselectColor)
            // Reads tabEntities by the index of tabs, relying on both lists having the same length
            // after each rebuild.
            tab.icon?.setImageResource(
                if (selected) tabEntities[i].getTabSelectedIcon() else tabEntities[i].getTabUnselectedIcon()
            )
            tab.root.isSelected = selected
        }
    }

    private fun notifyDataSetChanged() {
        // Clears the old views and Tab records so that repeated setTabData calls do not stack
        // tabs.
        tabsContainer.removeAllViews()
        tabs.clear()
        for (i in tabEntities.indices) {
            val tab = inflateTab()
            tab.title.text = tabEntities[i].getTabTitle()
            // The size is already in pixels from getDimension, so it is set as PX and not scaled
            // again.
            tab.title.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            tab.icon?.let { icon ->
                val params = icon.layoutParams as ViewGroup.MarginLayoutParams
                if (iconWidth > 0) params.width = iconWidth.toInt()
                if (iconHeight > 0) params.height = iconHeight.toInt()
                // Puts the margin on the side of the icon that faces the title: a LEFT icon gets a
                // right margin, and a TOP icon a bottom margin.
                when (iconGravity) {
                    Gravity.LEFT -> params.rightMargin = iconMargin.toInt()
                    Gravity.RIGHT -> params.leftMargin = iconMargin.toInt()
                    Gravity.BOTTOM -> params.topMargin = iconMargin.toInt()
                    else -> params.bottomMargin = iconMargin.toInt()
                }
                icon.layoutParams = params
            }
            // The tag carries the position, so the click handler can read it back from the clicked
            // view.
            tab.root.tag = i
            tab.root.setOnClickListener { onTabClick(it.tag as Int) }
            tab.root.setPadding(tabPadding.toInt(), 0, tabPadding.toInt(), 0)
            // Width 0 with weight 1 splits the container evenly: 4 tabs in 400 px get 100 px each.
            tabsContainer.addView(tab.root, LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
            tabs.add(tab)
        }
        updateTabSelection(current)
    }

    private fun onTabClick(position: Int) {
        // Taps on the already selected tab do nothing. With no listener the result is null, and
        // null != false, so the tab is selected; a listener that returns false keeps the old tab.
        if (position != current && listener?.onTabSelect(position) != false) {
            setCurrentTab(position)
        }
    }

    private fun inflateTab(): Tab {
        val inflater = LayoutInflater.from(context)
        // With icons off, the title-only layout is used whatever the gravity.
        if (!iconVisible) {
            val b = LayoutTabBinding.inflate(inflater, tabsContainer, false)
            return Tab(b.root, b.tvTabTitle, null)
        }
        return when (iconGravity) {
            Gravity.LEFT -> LayoutTabLeftBinding.inflate(inflater, tabsContainer, false)
                .let { Tab(it.root, it.tvTabTitle, it.ivTabIcon) }
            Gravity.RIGHT -> LayoutTabRightBinding.inflate(inflater, tabsContainer, false)
                .let { Tab(it.root, it.tvTabTitle, it.ivTabIcon) }
            Gravity.BOTTOM -> LayoutTabBottomBinding.inflate(inflater, tabsContainer, false)
                .let { Tab(it.root, it.tvTabTitle, it.ivTabIcon) }
            else -> LayoutTabTopBinding.inflate(inflater, tabsContainer, false)
                .let { Tab(it.root, it.tvTabTitle, it.ivTabIcon) }
        }
    }

    private fun dp(value: Float) =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics)

    private fun sp(value: Float) =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, resources.displayMetrics)
}
