/*
 * Community screen with a MagicIndicator tab strip bound to a ViewPager2 whose pages are the
 * fragments in mFragments. initView creates mFragments and its ViewPage2FragmentAdapter, builds
 * the navigator in initTab and makes two header images open SheQuUserActivity (with an "id" extra)
 * and SqNoticeActivity. initData then fills the tabs through notifyTab. The navigator reads titles
 * from mTitles by index, and the pager adapter holds mFragments, so both lists must change
 * together and both adapters must be notified.
 */
package com.ralreria.cc.ui.frag

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.lfmspfcfc.azffg.R
import com.kotlin.basiclib.base.CommonBaseFragment
import com.kotlin.basiclib.click
import com.kotlin.basiclib.common.ViewPage2FragmentAdapter
import com.kotlin.basiclib.common.ViewPager2Helper
import com.ralreria.cc.databinding.FragShequBinding
import com.ralreria.cc.ui.activity.SheQuUserActivity
import com.ralreria.cc.ui.activity.SqNoticeActivity
import com.ralreria.cc.view.SizeFlipPagerTitleView

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

import net.lucode.hackware.magicindicator.buildins.UIUtil

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

/**
 * Description: 社区
 */

class ShequFragment : CommonBaseFragment<FragShequBinding>() {
    /**
     * Being lazy, requireActivity is only called on first use in initTab, once the fragment is
     * attached.
     */
    private val commonNavigator: CommonNavigator by lazy {
        CommonNavigator(requireActivity())
    }

    override fun initView() {

        // The adapter below keeps this same list instance, so notifyTab's in-place changes reach
        // it.
        mFragments = arrayListOf()

        mFragAdapter = ViewPage2FragmentAdapter(requireActivity(), mFragments)
        binding?.viewPager?.adapter = mFragAdapter
        binding?.viewPager?.offscreenPageLimit =1
        initTab()

        binding?.IvSq1?.let {
            it.click {
                var intent= Intent(context, SheQuUserActivity::class.java)
                intent.putExtra("id","7310")
                startActivity(intent)
            }
        }
        binding?.IvSq2?.let {
            it.click {
                startActivity(Intent(context, SqNoticeActivity::class.java))

            }
        }

    }

    override fun initData() {

        notifyTab()
    }

    val mTitles = arrayListOf<String>()

    private fun initTab() {


        //magicIndicator
        commonNavigator.scrollPivotX = 0.65f
        commonNavigator.adapter = object : CommonNavigatorAdapter() {


            // The count follows mTitles, so the navigator has to be notified whenever mTitles
            // changes.
            override fun getCount(): Int {
                return mTitles.size
            }

            // Each title shows mTitles[index] with text size 15 when normal and 20 when selected,
            // and tapping it moves the pager to the same index.
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val colorTransitionPagerTitleView = SizeFlipPagerTitleView(context)
                colorTransitionPagerTitleView.text = mTitles.get(index)
                colorTransitionPagerTitleView.normalTextSize = 15F

                colorTransitionPagerTitleView.selectedTextSize = 20f
                colorTransitionPagerTitleView.setSelectedColor(
                    ContextCompat.getColor(context, R.color.theme_tab_menu_sellect))
                colorTransitionPagerTitleView.setNormalColor(
                    ContextCompat.getColor(context, R.color.theme_text_disable_tab))
                colorTransitionPagerTitleView.setOnClickListener {
                    binding?.viewPager?.currentItem = index

                }
                return colorTransitionPagerTitleView
            }

            // The indicator is a single line as wide as the title text and 2 dp high, in the
            // selected-tab colour.
            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.mode = LinePagerIndicator.MODE_WRAP_CONTENT
                indicator.lineHeight = UIUtil.dip2px(context, 2.0).toFloat()
                indicator.setColors(ContextCompat.getColor(context, R.color.theme_tab_menu_sellect))

                return indicator
            }
        }
        binding?.magicIndicator?.navigator = commonNavigator
        binding?.viewPager?.offscreenPageLimit = -1
        // The !! operators throw if the binding is gone, so initTab must only run while the view
        // exists.
        ViewPager2Helper.bind(binding!!.magicIndicator, binding?.viewPager!!)
    }


    /**
     * Rebuilds the tabs from scratch, leaving exactly one title, "最新", and one ShequListFragment
     * with an empty Bundle. Index 0 of mTitles and of mFragments then belong to the same tab.
     */
    private fun notifyTab() {
        mTitles.clear()
        mFragments.clear()
        mTitles.add("最新")

        Bundle().apply {
        }.let {
            var fragment = ShequListFragment()

            fragment.arguments = it
            mFragments.add(fragment)
        }
        commonNavigator.notifyDataSetChanged()

      // The post delays the selection of page 0 until the pager has processed the queued work.
      binding?.viewPager?.post {
            binding?.viewPager?.setCurrentItem(0, true)
        }
        // mFragAdapter sees the refilled list because it holds the same mFragments instance.
        mFragAdapter.notifyDataSetChanged()
    }

    /**
     * Both are assigned in initView, so calling notifyTab before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mFragments: ArrayList<Fragment>
    lateinit var mFragAdapter: ViewPage2FragmentAdapter


}
