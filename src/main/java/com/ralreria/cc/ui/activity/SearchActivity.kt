/*
 * Runs the search screen, which has two states: a start page and a result page. The start page
 * shows search history chips, hot keywords, shuffled labels, random recommended users and an ad
 * banner. The result page has video and user tabs. Submitting typed text, tapping a hot word or
 * tapping a history chip sets the companion `searchKey`. It then creates the two result fragments
 * on the first search only and posts an event carrying the key. `searchResultShow` decides which
 * container is visible. History is stored as Gson JSON of `SearchHistoryBean` under one SpUtil
 * key, read in `initData` and rewritten on each typed search or clear.
 */
package com.ralreria.cc.ui.activity

import com.google.gson.Gson
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.kotlin.basiclib.base.CommonBaseActivity
import com.kotlin.basiclib.click
import com.kotlin.basiclib.common.ViewPage2FragmentAdapter
import com.kotlin.basiclib.common.ViewPager2Helper
import com.kotlin.basiclib.content
import com.kotlin.basiclib.inflate
import com.kotlin.basiclib.isEmpty
import com.kotlin.basiclib.isNotEmpty
import com.kotlin.basiclib.setVisible
import com.kotlin.basiclib.utils.EventBusUtil
import com.kotlin.basiclib.utils.SpUtil
import com.ralreria.cc.adapter.RecommandUserAdapter
import com.ralreria.cc.adapter.SearchHotAdapter
import com.ralreria.cc.api.ApiManager
import com.ralreria.cc.common.arouter.ArouterUtils
import com.ralreria.cc.common.cache.CacheKey
import com.ralreria.cc.databinding.ActSearchBinding
import com.ralreria.cc.model.EvnetSearchPhoto
import com.ralreria.cc.model.GlobeAppData
import com.ralreria.cc.model.LabelsModel
import com.ralreria.cc.model.SearchHistoryBean
import com.ralreria.cc.model.SearchHot
import com.ralreria.cc.model.getRandomAd
import com.ralreria.cc.ui.frag.SearchListVIdeoFrgment
import com.ralreria.cc.ui.frag.SearchUserListFragment
import com.ralreria.cc.utils.with
import com.ralreria.cc.view.SizeFlipPagerTitleView
import com.lfmspfcfc.azffg.R
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import decoration.GridSpacingItemDecoration
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.UIUtil
import java.util.Random

class SearchActivity : CommonBaseActivity<ActSearchBinding>() {

    /**
     * True while the result page is visible. `switchPage` reads it, and the cancel button and back
     * press both reset it to return to the start page before the activity can close.
     */
    var searchResultShow = false
    var mHotAdapter: SearchHotAdapter = SearchHotAdapter()
    var mSearchHistoryBean: SearchHistoryBean? = null

    companion object {
        /**
         * Kept in the companion object, so the value outlives this instance and is shared by every
         * `SearchActivity`. It holds the last key that was posted.
         */
        var searchKey = ""
    }

    override fun initView() {
        fitStatubar(binding.rlHead)
        binding.ivClear.click {
            // Clears the in-memory list, redraws the chips, then stores an empty string, which
            // `initData` treats the same as having no saved history.
            mSearchHistoryBean?.result?.clear()
            refreshHistory()
            SpUtil.saveValue(CacheKey.SEARCH_LIST_KEY, "")
        }
        binding.ivClearContent.click {
            binding.etSearch.setText("")
        }
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // Reads the field's content rather than `s`. Non-empty text turns the action
                // button into search ("搜索"), and empty text turns it into cancel ("取消").
                if (binding.etSearch.content().isNotEmpty()) {
                    binding.ivClearContent.setVisible(true)
                    binding.tvTosearch.text = "搜索"
                } else {
                    binding.ivClearContent.setVisible(false)
                    binding.tvTosearch.text = "取消"
                }
            }
        })
        binding.tvTosearch.click {
            // With an empty field the button acts as cancel: from the result page it returns to
            // the start page, otherwise it leaves the activity.
            if (binding.etSearch.content().isEmpty()) {
                if (searchResultShow) {
                    searchResultShow = false
                    switchPage()
                } else {
                    onBackPressed()
                }
            } else {
                searchResultShow = true
                switchPage()
                if (mSearchHistoryBean == null) {
                    mSearchHistoryBean = SearchHistoryBean(ArrayList())
                }
                // A query already in the history is not added again, so repeating it keeps its old
                // position instead of moving it to the front.
                if (!mSearchHistoryBean?.result?.contains(binding.etSearch.content())!!) {
                    mSearchHistoryBean?.result?.add(0, binding.etSearch.content())
                }
                // Trimming runs after the insert, so the list holds at most 9 entries. For
                // example, 9 entries plus a new query gives 10, and `removeAt(9)` drops the
                // oldest, leaving 9.
                if ((mSearchHistoryBean?.result?.size ?: 0) >= 10) {
                    mSearchHistoryBean?.result?.removeAt(9)
                }
                // The history is persisted before the search starts, so the new entry survives
                // even if the screen is closed right away.
                SpUtil.saveValue(
                    CacheKey.SEARCH_LIST_KEY,
                    Gson().toJson(mSearchHistoryBean)
                )
                // Must be set before `startSearch`, because the posted event is built from
                // `searchKey`.
                searchKey = binding.etSearch.content()
                startSearch()
                closeKeyBord(binding.tvTosearch)
                refreshHistory()
            }
        }

        binding.rvHotSearch.layoutManager = GridLayoutManager(this@SearchActivity, 2)
        binding.rvHotSearch.adapter = mHotAdapter
        mHotAdapter.setOnItemClickListener { _, _, position ->
            searchResultShow = true
            searchKey = mHotAdapter.data[position].item
            startSearch()
            switchPage()
        }

        initLabels()

        initUserList()
        getSearchHot()
        initTab()
        showBanner()
    }

    lateinit var mFragments: ArrayList<Fragment>
    lateinit var mFragAdapter: ViewPage2FragmentAdapter
    private fun initTab() {
        // The fragment list starts empty, so the pager has no pages until `notifyTab` adds them on
        // the first search.
        mFragments = ArrayList()
        mFragAdapter = ViewPage2FragmentAdapter(this@SearchActivity, mFragments)
        binding.viewPager.adapter = mFragAdapter
        // With exactly two pages, a limit of 2 keeps both result fragments alive while the user
        // switches tabs.
        binding.viewPager.offscreenPageLimit = 2


        //初始化 CommonNavigator，并复写相应的抽象方法
        commonNavigator.isAdjustMode = true
        commonNavigator.scrollPivotX = 0.65f
        commonNavigator.isReselectWhenLayout = false
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mTitles.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView: SizeFlipPagerTitleView =
                    SizeFlipPagerTitleView(context)
                simplePagerTitleView.text = mTitles[index]
                simplePagerTitleView.normalTextSize = 16f
                simplePagerTitleView.selectedTextSize = 20f
                simplePagerTitleView.selectedColor =
                    ContextCompat.getColor(context, R.color.theme_tab_menu_sellect)
                simplePagerTitleView.normalColor =
                    ContextCompat.getColor(context, R.color.theme_text_disable_tab)
                simplePagerTitleView.setOnClickListener {
                    // A title tap moves the pager. The `ViewPager2Helper.bind` call below keeps
                    // the indicator in step with swipes too.
                    binding.viewPager?.setCurrentItem(index)
                }

                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context).apply {
                    setMode(LinePagerIndicator.MODE_WRAP_CONTENT)
                    lineHeight = UIUtil.dip2px(context, 2.0).toFloat()
                    setColors(ContextCompat.getColor(context, R.color.theme_tab_menu_sellect))
                }
                return indicator
            }
        }
        binding.magicIndicator.navigator = commonNavigator
        ViewPager2Helper.bind(binding.magicIndicator, binding.viewPager)

    }

    /**
     * The order must match the fragments added in `notifyTab`: 影片 maps to the video list and 用户
     * maps to the user list.
     */
    var mTitles = arrayListOf("影片", "用户")
    val commonNavigator: CommonNavigator by lazy { CommonNavigator(this@SearchActivity) }

    /**
     * This must run only once, since each call appends another pair of fragments. `firstStart` in
     * `startSearch` enforces that.
     */
    private fun notifyTab() {
        mFragments.add(SearchListVIdeoFrgment())
        mFragments.add(SearchUserListFragment())
        commonNavigator.notifyDataSetChanged()
        mFragAdapter.notifyDataSetChanged()
    }

    var firstStart = true
    /**
     * The first call builds the tabs and every call posts the current `searchKey`, so changing the
     * query reuses the existing fragments.
     */
    private fun startSearch() {
        if (firstStart) {
            notifyTab()
            firstStart = false
        }
        EventBusUtil.post(EvnetSearchPhoto(searchKey))
    }

    override fun initData() {
        // Starting from an empty bean means history code has a list even when nothing is stored. A
        // non-empty stored string replaces it through Gson.
        mSearchHistoryBean = SearchHistoryBean(ArrayList())
        val searchHisit = SpUtil.getString(CacheKey.SEARCH_LIST_KEY, "")
        if (!searchHisit.isNullOrEmpty()) {
            mSearchHistoryBean = Gson().fromJson(searchHisit,
                    SearchHistoryBean::class.java)
        }
        refreshHistory()
    }

    private fun refreshHistory() {
        // Rebuilds every chip from the current list on each call, so removed entries disappear and
        // the display follows the list order.
        binding.flexLayout.removeAllViews()
        mSearchHistoryBean?.result?.forEach {
            val histryItem = inflate(this@SearchActivity, R.layout.item_search_history, null)
            val tvHistory = histryItem.findViewById<TextView>(R.id.tv_item_history)
            tvHistory.text = it
            binding.flexLayout.addView(histryItem)
            // Each chip captures its own string. Tapping it reruns the search without reordering
            // or saving the history.
            tvHistory.click { it2 ->
                searchResultShow = true
                searchKey = it
                startSearch()
                switchPage()
            }
        }
    }

    override fun onBackPressed() {
        // While results are visible, back returns to the start page instead of finishing the
        // activity.
        if (searchResultShow) {
            searchResultShow = false
            switchPage()
            return
        }
        super.onBackPressed()
    }

    fun switchPage() {
        binding.llSearchfirst.setVisible(!searchResultShow)
        binding.llSearchresult.setVisible(searchResultShow)
    }

    var userAdapter: RecommandUserAdapter = RecommandUserAdapter()
    private fun initUserList() {
        binding.rvUser.layoutManager = GridLayoutManager(mActivity, 4)
        binding.rvUser.addItemDecoration(GridSpacingItemDecoration(10, 2))
        binding.rvUser.adapter = userAdapter
        userAdapter.setOnItemClickListener { adapter, view, position ->
            //推荐用户
            ArouterUtils.toUserDetails(userAdapter.data[position].id.toString())
        }
        getUserList()
    }

    private fun getUserList() {
        var map = HashMap<String, Any>()
        map["limit"] = "20"
        // Requests a random page from 0 to 31 with 20 per page, then shuffles and keeps up to 12,
        // so the recommendations change on each visit. A non-200 code or null data leaves the grid
        // unchanged.
        map["page"] = Random().nextInt(32)
        ApiManager.getUserList(map) { code, msg, data ->
            if (code == 200 && data != null) {
                userAdapter.setNewData(data.list.shuffled().take(12))
            }
        }
    }

    private fun getLables() {
        // Shuffles the returned labels and keeps up to 12, so a different subset may appear each
        // visit.
        ApiManager.getLables {code,msg,data->
            if(code==200&&data!=null){
                refreshLables(data.list.shuffled().take(12))
            }
        }
    }

    /**
     * 刷新标签列表
     */
    private fun refreshLables(list: List<LabelsModel.Item>) {
        // Clears the old chips first so repeated loads do not stack duplicates.
        binding.flexLables.removeAllViews()
        list.forEach {
            val histryItem = inflate(this@SearchActivity, R.layout.item_labels, null)
            val tvHistory = histryItem.findViewById<TextView>(R.id.tv_item_history)
            tvHistory.text = it.name
            binding.flexLables.addView(histryItem)
            tvHistory.click { it2 ->
                ArouterUtils.toBiaoQianVideoList(it.id.toString(),it.name)
            }
        }
    }

    /**
     * 初始化标签
     */
    private fun initLabels() {
        binding.tvMoreIc.typeface = GlobeAppData.getGlobeIconFont(mActivity)
        binding.tvMoreIc.text = getText(R.string.icon_xiangyou)
        binding.llMore.click {
            startActivity(Intent(mActivity,LabelsSelectActivity::class.java))
        }
        getLables()
    }


    /**
     * 获取热门搜索词
     */
    private fun getSearchHot() {
        // The config value is a comma-separated list of words. For example, "a,b,c" becomes
        // SearchHot("a",1), ("b",2), ("c",3), with the index starting at 1. The raw string is also
        // kept in `GlobeAppData.searchHot`.
        ApiManager.getMoguConfig("lm_searchhot") { code, msg, data ->
            if (code == 200 && data != null) {
                GlobeAppData.searchHot = data.value
                var localData = ArrayList<SearchHot>()
                var index = 1
                GlobeAppData.searchHot.split(",").forEach {
                    localData.add(SearchHot(it, index))
                    index++
                }
                mHotAdapter?.setNewData(localData)
            }
        }
    }

    private fun showBanner() {
        // Picks a random search-slot ad on each open and hides the banner when that ad has no
        // file. The click handler is attached either way and passes the ad's action, or an empty
        // string when it is missing, along with the ad id.
        val search = GlobeAppData.adData?.search?.getRandomAd()
        if (search?.file == null || search?.file?.isEmpty()!!) {
            binding.ivMainAd.setVisible(false)
        }
        binding.ivMainAd.click {
            ArouterUtils.toUrlPraseJump(mActivity,
                search?.action ?: "")
            ArouterUtils.clickAd(search?.id.toString())
        }
        binding.ivMainAd.with(search?.file)
    }
}
