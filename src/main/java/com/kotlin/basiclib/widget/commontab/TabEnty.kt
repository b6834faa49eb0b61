package com.kotlin.basiclib.widget.commontab

import tablayout.TabEntity

/**
 * One tab of CommonTabLayout: its title and its icons when selected and not.
 */
class TabEnty(
    private val title: String,
    private val selectedIcon: Int,
    private val unselectedIcon: Int
) : TabEntity {

    override fun getTabTitle(): String = title

    override fun getTabSelectedIcon(): Int = selectedIcon

    override fun getTabUnselectedIcon(): Int = unselectedIcon
}
