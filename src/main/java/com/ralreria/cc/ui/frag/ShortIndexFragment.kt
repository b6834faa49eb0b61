/*
 * Shows a two-tab screen in which a ViewPager of child fragments is driven by a MagicIndicator tab
 * bar. initView runs initTab, which sets up an empty page adapter, the tab navigator and their
 * binding. initData runs notifyTab, which fills the page list and refreshes both. notifyTab needs
 * initTab to have run first, because it uses the lateinit list and adapter.
 */
package com.ralreria.cc.ui.frag

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.kotlin.basiclib.base.CommonBaseFragment
import com.kotlin.basiclib.common.FragmentPageAdapter
import com.ralreria.cc.databinding.FragShortindexvideoBinding
import com.ralreria.cc.view.SizeFlipPagerTitleView
import com.lfmspfcfc.azffg.R
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.UIUtil

class ShortIndexFragment : CommonBaseFragment<FragShortindexvideoBinding>() {
    lateinit var mFragAdapter: FragmentPageAdapter
    /**
     * Tab count comes from this list, and each title's index must match the page added at the same
     * position in notifyTab.
     */
    var mTitles = arrayListOf("推荐", "喜欢")
    /**
     * Passed to the adapter while still empty; notifyTab fills it later.
     */
    lateinit var mFragments: ArrayList<Fragment>
    /**
     * The lazy delegate means requireContext is called only when initTab first uses the navigator,
     * after the fragment is attached.
     */
    val commonNavigator by lazy { CommonNavigator(requireContext()) }

    private fun initTab() {
        mFragments = ArrayList()
        mFragAdapter = FragmentPageAdapter(childFragmentManager, mFragments)
        binding?.viewPager?.setAdapter(mFragAdapter)
        // A limit of 2 covers more than the two pages, so neither page is torn down when the user
        // swipes between them.
        binding?.viewPager?.setOffscreenPageLimit(2)
        commonNavigator.setAdjustMode(true)
        commonNavigator.setScrollPivotX(0.65f)
        commonNavigator.setReselectWhenLayout(false)
        commonNavigator.setAdapter(object : CommonNavigatorAdapter() {

            override fun getCount(): Int {
                return mTitles.size
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT)
                // The 2dp line thickness is converted to pixels for this screen's density.
                indicator.setLineHeight(UIUtil.dip2px(context, 2.0).toFloat())
                indicator.setColors(ContextCompat.getColor(context, R.color.white))
                return indicator
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = SizeFlipPagerTitleView(context)
                simplePagerTitleView.setText(mTitles[index])
                // The tab text grows from 16 to 20 when the tab is selected.
                simplePagerTitleView.normalTextSize = 16f
                simplePagerTitleView.selectedTextSize = 20f
                simplePagerTitleView.setSelectedColor(
                    ContextCompat.getColor(
                        context,
                        R.color.white
                    )
                )
                simplePagerTitleView.setNormalColor(
                    ContextCompat.getColor(
                        context,
                        R.color.theme_text_disable_tab
                    )
                )
                // Tapping a tab only changes the pager page, and the ViewPagerHelper binding then
                // moves the indicator.
                simplePagerTitleView.setOnClickListener { binding?.viewPager?.currentItem = index }
                return simplePagerTitleView
            }

        })

        binding?.magicIndicator?.setNavigator(commonNavigator)
        ViewPagerHelper.bind(binding?.magicIndicator, binding?.viewPager)
    }

    private fun notifyTab() {
        mFragments.add(ShortVideoMainFragment())
        mFragments.add(FocusShortVideoFragment())
        // Both refreshes are needed, one to rebuild the tab views and one to show the newly added
        // pages.
        commonNavigator.notifyDataSetChanged()
        mFragAdapter.notifyDataSetChanged()
    }

    override fun initData() {
        notifyTab()
    }

    override fun initView() {
        initTab()
    }
}
