/*
 * Shows another user's profile with name, avatar, introduction, a follow button and three paged
 * tabs of that user's content. initView builds the pager and tab strip around an empty fragment
 * list, and initData reads the user id, starts the profile request and fills that list. notifyTab
 * depends on initTab having already set both lateinit fields. mUserData is shared state: the
 * profile callback sets it, doFocus flips its follow flag, and switchFocus restyles the button
 * from it.
 */
package com.ralreria.cc.ui.activity

import android.content.Context
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.kotlin.basiclib.base.CommonBaseActivity
import com.kotlin.basiclib.click
import com.kotlin.basiclib.common.FragmentPageAdapter
import com.kotlin.basiclib.utils.ToastUtil
import com.ralreria.cc.api.ApiManager
import com.ralreria.cc.common.arouter.ArouterUtils
import com.ralreria.cc.databinding.ActivityTopicBinding
import com.ralreria.cc.main.LoginClick
import com.ralreria.cc.model.UserOtherInfo
import com.ralreria.cc.ui.frag.ShequListFragment
import com.ralreria.cc.ui.frag.UserInfoListVideoFragment
import com.ralreria.cc.ui.frag.UserInfoShortVideoFragment
import com.ralreria.cc.utils.withDefaltUserPhoto
import com.ralreria.cc.view.SizeFlipPagerTitleView
import com.lfmspfcfc.azffg.R
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

@Route(path = "/module/userdetails")
class UserInfoActivity : CommonBaseActivity<ActivityTopicBinding>() {

    /**
     * Set only in initTab; notifyTab later adds pages to the list this adapter wraps.
     */
    lateinit var mFragAdapter: FragmentPageAdapter
    lateinit var mFragments: ArrayList<Fragment>
    /**
     * Stays null until a profile request returns code 200, so follow state reads as "not followed"
     * before then.
     */
    var mUserData: UserOtherInfo? = null
    var mIds = ""
    /**
     * Built on first access, which is in initTab, and reused when notifyTab refreshes the titles.
     */
    val commonNavigator: CommonNavigator by lazy {
        CommonNavigator(
            this
        )
    }
    /**
     * The order must match the fragments added in notifyTab, and getCount uses this size to decide
     * how many titles to draw.
     */
    var mTitles = arrayListOf(
        "长视频",
        "短视频",
        "动态",

        )

    /**
     * Picks unfollow when the cached flag is true and follow otherwise, so a null mUserData takes
     * the follow path. On code 200 only the local flag is flipped and the button restyled, with no
     * refetch; any other code shows msg. The loading dialog is dismissed in both outcomes.
     */
    private fun doFocus() {
        showLoadingDialog()
        if (mUserData?.is_floowed == true) {
            ApiManager.unfocusUser(mIds) { code, msg, _ ->
                dissmissLoading()
                if (code == 200) {
                    mUserData?.is_floowed = false
                    switchFocus()
                } else {
                    ToastUtil.toast(msg)
                }
            }
        } else {
            ApiManager.focusUser(mIds) { code, msg, _ ->
                dissmissLoading()
                if (code == 200) {
                    mUserData?.is_floowed = true
                    switchFocus()
                } else {
                    ToastUtil.toast(msg)
                }
            }
        }
    }

    /**
     * The apply block is skipped when mUserData is null. The follow handler is attached outside
     * it, so it is always set.
     */
    private fun fitData() {
        mUserData?.apply {
            binding.tvHeaderTitle.text = this.name
            binding.tvIntroduce.text = this.introduction
            binding.tvName.text = this.name
            binding.ivUser.withDefaltUserPhoto(avatar)
            binding.ivUser.click {
                ArouterUtils.showPhoto(avatar)
            }
            switchFocus()
        }

        binding.tvFocus.LoginClick {
            doFocus()
        }
    }


    private fun getServerData() {
        // An empty id means no request, and the header keeps the "详情" placeholder set in initData.
        if (mIds.isEmpty()) {
            return
        }
        ApiManager.getUserOhterData(mIds) { code, msg, info ->
            if (!isDestroyed && binding != null && code == 200) {
                mUserData = info
                fitData()
            }
        }
    }

    private fun initTab() {
        mFragments = arrayListOf()
        mFragAdapter = FragmentPageAdapter(supportFragmentManager, mFragments)
        binding.viewPager.adapter = mFragAdapter
        // With three pages, a limit of 2 on each side keeps every tab's fragment alive while
        // swiping.
        binding.viewPager.offscreenPageLimit = 2
        commonNavigator.isAdjustMode = true
        commonNavigator.scrollPivotX = 0.65f
        commonNavigator.isReselectWhenLayout = false
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView =
                    SizeFlipPagerTitleView(context)
                simplePagerTitleView.text = mTitles[index]
                simplePagerTitleView.normalTextSize = 16f
                simplePagerTitleView.selectedTextSize = 20f
                simplePagerTitleView.selectedColor =
                    ContextCompat.getColor(context, R.color.theme_tab_menu_sellect)
                simplePagerTitleView.normalColor =
                    ContextCompat.getColor(context, R.color.theme_text_disable_tab)

                // Tapping a title selects its page, and the binding below keeps the indicator in
                // step with swipes.
                simplePagerTitleView.setOnClickListener {
                    binding.viewPager?.setCurrentItem(index)
                }
                return simplePagerTitleView

            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.mode = LinePagerIndicator.MODE_WRAP_CONTENT
                indicator.setLineHeight(UIUtil.dip2px(context, 2.0).toFloat())
                indicator.setColors(ContextCompat.getColor(context, R.color.theme_tab_menu_sellect))

                return indicator
            }

            override fun getCount(): Int = mTitles.size
        }
        binding.magicIndicator.navigator = commonNavigator
        // Links the indicator to the pager so the selected title and line follow page changes.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager)
    }

    private fun notifyTab() {
        // One Bundle is shared by all three fragments, and each receives the user id under "id".
        val bundle = Bundle()
        bundle.putString("id", mIds)
        val videoFragment: Fragment = UserInfoListVideoFragment()
        val shortVideoFragment: Fragment = UserInfoShortVideoFragment()
        val postsFragment: Fragment = ShequListFragment()
        videoFragment.arguments = bundle
        shortVideoFragment.arguments = bundle
        postsFragment.arguments = bundle
        mFragments.add(videoFragment)
        mFragments.add(shortVideoFragment)
        mFragments.add(postsFragment)
        // Both adapters are notified so that the titles and the pages reflect the three new
        // entries.
        commonNavigator.notifyDataSetChanged()
        mFragAdapter.notifyDataSetChanged()
    }


    private fun switchFocus() {
        // The followed style is shown only when data exists and the flag is true. Every other case
        // shows the red "关注" button.
        if (mUserData != null && mUserData?.is_floowed == true) {
            binding.tvFocus.setBackgroundResource(R.drawable.background_solid_labels_20cornor)
            binding.tvFocus.text = "已关注"
        } else {
            binding.tvFocus.setBackgroundResource(R.drawable.background_solid_red_15)
            binding.tvFocus.text = "关注"
        }
    }

    override fun initData() {
        // A missing extra becomes "", which skips the profile request, but the tabs are still
        // created with that empty id.
        mIds = intent.getStringExtra("id") ?: ""
        binding.tvHeaderTitle.text = "详情"
        getServerData()
        // Runs right after the request starts without waiting for it, so the tabs appear before
        // the profile data.
        notifyTab()
    }

    override fun initView() {
        fullScreen()
        binding.ivBack.click {
            onBackPressed()
        }
        initTab()
    }

}
