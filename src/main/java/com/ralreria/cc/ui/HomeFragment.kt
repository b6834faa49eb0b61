/*
 * Builds the home screen, a scrollable tab strip bound to a ViewPager2 of fragments. initView
 * creates the page adapter and the tab navigator and binds them together. initData then fetches
 * the video types and has notifyTab rebuild the pages from them. mTitles and mFragments are
 * parallel lists: the navigator reads the titles, and the adapter reads the fragment list it was
 * given. initView must run before initData, because notifyTab uses the lateinit mFragments and
 * mFragAdapter.
 */
package com.ralreria.cc.ui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.kotlin.basiclib.base.CommonBaseFragment
import com.kotlin.basiclib.click
import com.kotlin.basiclib.common.ViewPage2FragmentAdapter
import com.kotlin.basiclib.common.ViewPager2Helper
import com.ralreria.cc.api.ApiManager
import com.ralreria.cc.common.arouter.ArouterUtils
import com.ralreria.cc.databinding.FragmentHomeBinding
import com.ralreria.cc.model.VideoTypes
import com.ralreria.cc.ui.activity.SearchActivity
import com.ralreria.cc.ui.frag.ListIndexTabFragment
import com.ralreria.cc.ui.frag.ListMainFragment
import com.ralreria.cc.utils.ViewPagerUtil
import com.ralreria.cc.view.SizeFlipPagerTitleView
import com.lfmspfcfc.azffg.R
import com.uuzuche.lib_zxing.activity.CaptureActivity
import com.wgq.wangeqiu.common.RequestCode
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class HomeFragment : CommonBaseFragment<FragmentHomeBinding>() {

    /**
     * Holds the most recently fetched types; each successful response replaces the whole contents.
     */
    val mTabLists: ArrayList<VideoTypes.Types> by lazy {
        ArrayList<VideoTypes.Types>()
    }

    /**
     * Index-aligned with mFragments, so title i labels page i; the navigator's tab count is this
     * list's size.
     */
    val mTitles = ArrayList<String>()
    val commonNavigator: CommonNavigator by lazy { CommonNavigator(context) }
    lateinit var mFragAdapter: ViewPage2FragmentAdapter
    /**
     * The adapter keeps this same list instance, so notifyTab clears and refills it rather than
     * assigning a new list.
     */
    lateinit var mFragments: ArrayList<Fragment>

    override fun initView() {
        mFragments = ArrayList()
        mFragAdapter = ViewPage2FragmentAdapter(requireActivity(), mFragments)
        binding?.viewPager?.adapter = mFragAdapter
        binding?.viewPager?.offscreenPageLimit = 1
        binding?.llClass?.click {
            ArouterUtils.toPianku("")
        }
        initTab()
    }

    private fun initTab() {
        commonNavigator.scrollPivotX = 0.65f
        commonNavigator.isReselectWhenLayout = false

        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            // The count is read only when the navigator is notified, so notifyDataSetChanged must
            // follow every change to mTitles.
            override fun getCount(): Int {
                return mTitles.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                // Both colours are the same, so only the text size (16 to 20) marks the selected
                // tab; clicking a title jumps the pager to the index captured here.
                val titleView = SizeFlipPagerTitleView(context).apply {
                    text = mTitles[index]
                    normalTextSize = 16f
                    selectedTextSize = 20f
                    selectedColor = ContextCompat.getColor(context, R.color.hometab)
                    normalColor = ContextCompat.getColor(context, R.color.hometab)

                    setOnClickListener {
                        binding?.viewPager?.currentItem = index
                    }
                }
                return titleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                return LinePagerIndicator(context).apply {
                    mode = LinePagerIndicator.MODE_WRAP_CONTENT
                    lineHeight = UIUtil.dip2px(context, 2.0).toFloat()
                    setColors(ContextCompat.getColor(context, R.color.theme_tab_menu_sellect))
                }
            }
        }

        binding?.magicIndicator?.navigator = commonNavigator
        // This overrides the 1 set in initView with ViewPager2's default limit.
        binding?.viewPager?.offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
        // The binding and both views must exist at this point, or the non-null assertions throw.
        ViewPager2Helper.bind(binding?.magicIndicator!!, binding?.viewPager!!)

    }


    override fun initData() {
        // Tabs are rebuilt only for code 200 with a non-null body; on any other result the pager
        // keeps its previous pages.
        ApiManager.getTypeAll { code: Int, mes: String, list: VideoTypes? ->
            if (code == 200 && list != null) {
                mTabLists.clear()
                mTabLists.addAll(list.list)
                notifyTab()
            }
        }
        binding?.llTosearch?.click {
            val intent = Intent(context, SearchActivity::class.java)
            startActivity(intent)
        }
    }


    /**
     * Rebuilds the pages with a fixed first page followed by one page per distinct type name,
     * skipping a type whose name is already a title. For example, types A(id 3), B(id 5) and A(id
     * 7) yield three pages, whose type pages get parentId "3" and "5".
     */
    private fun notifyTab() {
        mTitles.clear()
        mFragments.clear()
        mTitles.add("推荐")
        mFragments.add(ListMainFragment())
        mTabLists.forEach { tab ->
            if (!mTitles.contains(tab.name)) {
                mTitles.add(tab.name)
                val bundle = Bundle()
                bundle.putString("parentId", tab.id.toString())
                mFragments.add(ListIndexTabFragment().apply {
                    arguments = bundle
                })
            }
        }
        commonNavigator.notifyDataSetChanged()
        // Posting defers the jump to page 0 until the pager has processed the new data.
        binding?.viewPager?.post {
            binding?.viewPager?.currentItem = 0
        }
        binding?.viewPager?.let { ViewPagerUtil.desensitization(it) }
        // Highlights the first title straight away instead of waiting for a page-change callback.
        commonNavigator.onPageSelected(0)
        (binding?.viewPager?.getChildAt(0) as RecyclerView).setItemViewCacheSize(mFragments.size - 1)
        // The adapter is notified last, after both lists are filled.
        mFragAdapter.notifyDataSetChanged()
    }

    /**
     * The scanner opens only for request code 0 when CAMERA is among the granted permissions. Its
     * result goes to the host activity, not to this fragment.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        if (requestCode == 0 && perms.size > 0) {
            if (perms.contains(Manifest.permission.CAMERA)) {
                val intent = Intent(activity, CaptureActivity::class.java)
                activity?.startActivityForResult(
                    intent,
                    RequestCode.QR_REQUEST_CODE
                )
            }
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

}
