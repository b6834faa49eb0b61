/*
 * Builds a two-tab screen that switches between a LoginFragment page and a RegistFragment page in
 * a ViewPager2, with a tab strip above it whose titles come from mTitles. initView must run before
 * initData: it creates the empty fragment list and adapter and wires the navigator, then notifyTab
 * fills the titles and fragments and tells both the navigator and the adapter to redraw. mTitles
 * and mFragments are kept in the same order, so tab index i selects page i, and ViewPager2Helper
 * keeps the indicator in step with swipes.
 */
package com.ralreria.cc.ui

import android.content.Context

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Route
import com.kotlin.basiclib.base.CommonBaseActivity
import com.kotlin.basiclib.click
import com.kotlin.basiclib.common.ViewPage2FragmentAdapter
import com.kotlin.basiclib.common.ViewPager2Helper
import com.ralreria.cc.databinding.FragmentRegistBinding
import com.ralreria.cc.ui.frag.LoginFragment
import com.ralreria.cc.ui.frag.RegistFragment
import com.ralreria.cc.view.SizeFlipPagerTitleView
import com.lfmspfcfc.azffg.R

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

import net.lucode.hackware.magicindicator.buildins.UIUtil

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator

@Route(path = "/module/loginactivity")
class RegistActivity: CommonBaseActivity<FragmentRegistBinding>() {

    /**
     * The same list object is handed to the adapter in initView and is later filled in place by
     * notifyTab rather than replaced.
     */
    lateinit var mFragments: ArrayList<Fragment>
    val mTitles = ArrayList<String>()

    /**
     * Created on first use in initTab; notifyTab later refreshes this same instance.
     */
    val commonNavigator by lazy {
        CommonNavigator(mActivity)
    }

    lateinit var mFragAdapter: ViewPage2FragmentAdapter

    private fun initTab(){
        // mFragAdapter is lateinit, so initView assigns it before calling this method.
        binding.viewPager.adapter =mFragAdapter
        commonNavigator.let {
            // Adjust mode spreads the tabs across the full width instead of letting them scroll.
            it.isAdjustMode = true
            it.scrollPivotX = 0.65f
            it.isReselectWhenLayout = false//选中状态下再次点击是否需要再次layout布局
            it.adapter = object : CommonNavigatorAdapter() {

                override fun getCount(): Int {
                    // Reads the list at call time: zero tabs before notifyTab runs, two after its
                    // notifyDataSetChanged.
                    return mTitles.size
                }

                override fun getIndicator(context: Context): IPagerIndicator {
                    val indicator = LinePagerIndicator(context)
                    indicator.let {
                        it.mode = LinePagerIndicator.MODE_WRAP_CONTENT//指示器模式
                        it.lineHeight = UIUtil.dip2px(context,2.0).toFloat() //line高度
                        it.setColors(ContextCompat.getColor(context, R.color.theme_tab_menu_sellect))
                    }
                    return indicator
                }

                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    val simpleTitle = SizeFlipPagerTitleView(context)
                    simpleTitle.text = mTitles[index]
                    simpleTitle.normalTextSize = 16f
                    // The selected title grows from 16 to 20 and switches from the disabled colour
                    // to the theme colour.
                    simpleTitle.selectedTextSize = 20f
                    simpleTitle.selectedColor = ContextCompat.getColor(context, R.color.theme_tab_menu_sellect)
                    simpleTitle.normalColor = ContextCompat.getColor(context, R.color.theme_text_disable_tab)
                    // Tapping a title jumps the pager to the page at the same index, which relies
                    // on mTitles and mFragments sharing their order.
                    simpleTitle.setOnClickListener {
                        binding.viewPager?.currentItem = index
                    }
                    return simpleTitle
                }
            }
            binding.magicIndicator.navigator = it
            //绑定指示器与ViewPager
            ViewPager2Helper.bind(binding.magicIndicator, binding.viewPager)
        }
    }
    private fun notifyTab(){
        // Clearing first keeps repeated calls from adding duplicate tabs and pages.
        mTitles.clear()
        mFragments.clear()
        mTitles.add("登录")
        mTitles.add("注册")
        mFragments.add(LoginFragment())
        mFragments.add(RegistFragment())
        // Both views are notified only after both lists have changed, so the tab count and the
        // page count agree.
        commonNavigator.notifyDataSetChanged()
        mFragAdapter.notifyDataSetChanged()
    }

    override fun initView() {
        fullScreen()
        binding.ivBack.click {
            onBackPressed()
        }
        mFragments = ArrayList<Fragment>()
        mFragAdapter = ViewPage2FragmentAdapter(mActivity , this.mFragments)
        // With only two pages, this keeps both fragments alive while switching between them.
        binding.viewPager.offscreenPageLimit = 2
        initTab()
    }

    override fun initData() {
        notifyTab()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
