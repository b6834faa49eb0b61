/*
 * Full-screen image viewer, reached through the route /module/imagedetails. It reads a list of
 * image URLs and a start index from the intent extras "url" and "position". Each URL is shown in
 * an ImageDetailFragment paged by ImagePagerAdapter. When there are two or more images, a circle
 * indicator follows the pager, because initTab forwards every page event to it. Window flags are
 * set in onCreate before super.onCreate, since Android requires window features to be requested
 * before content is set.
 */
package com.ralreria.cc.ui.activity

import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.lfmspfcfc.azffg.R
import com.kotlin.basiclib.base.CommonBaseActivity
import com.kotlin.basiclib.setVisible
import com.ralreria.cc.databinding.ActImglookBinding
import com.ralreria.cc.ui.frag.ImageDetailFragment
import com.ralreria.cc.view.PhotoViewPager
import net.lucode.hackware.magicindicator.buildins.circlenavigator.CircleNavigator
import net.lucode.hackware.magicindicator.buildins.UIUtil
import java.util.ArrayList

@Route(path = "/module/imagedetails")
class ImglookActivity  : CommonBaseActivity<ActImglookBinding>() {
    /**
     * Looked up in initView, so it is null before that runs.
     */
    private var mPager: PhotoViewPager? = null
    /**
     * Page to open first, taken from the "position" extra with a default of 0.
     */
    internal var pagerPosition = 0
    private lateinit var urls : ArrayList<String>

    /**
     * Created only on first use, which happens only in initTab.
     */
    private val circleNavigator: CircleNavigator by lazy {
        CircleNavigator(this)

    }

    /**
     * Draws one circle per URL and keeps the highlighted circle in step with the pager by passing
     * on state, scroll and selection events.
     */
    private fun initTab(){
        binding.magicIndicator.setVisible(true)
        circleNavigator.circleCount = urls.size
        circleNavigator.circleColor = ContextCompat.getColor(this, R.color.theme_tab_menu_sellect)
        circleNavigator.radius = UIUtil.dip2px(this, 5.0)
        binding.magicIndicator.navigator = circleNavigator
        mPager!!.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                binding.magicIndicator.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                binding.magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                binding.magicIndicator.onPageSelected(position)
            }
        })
        // Redraws the circles after their count, colour and radius are set.
        circleNavigator.notifyDataSetChanged()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Hides the title bar and makes the window full screen, laid out over the whole display.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        super.onCreate(savedInstanceState)
    }


    override fun initView() {
        // A missing extra becomes an empty list, so the pager shows no pages.
        urls = intent.getStringArrayListExtra("url") ?: ArrayList()
        pagerPosition = intent.getIntExtra("position", 0)
        mPager = findViewById(R.id.photoviewpager_imglook)
        if (urls != null && urls.isNotEmpty()){
            // A single image gets no indicator.
            if (urls.size > 1) {
                initTab()
            }
        }
        val mAdapter = ImagePagerAdapter(
            supportFragmentManager, urls
        )
        mPager!!.adapter = mAdapter
        // Set after the adapter so the index refers to real pages. For example, position 2 opens
        // the third image.
        mPager!!.currentItem = pagerPosition
        mPager!!.invalidate()
    }

    override fun initData() {

    }

    private inner class ImagePagerAdapter(
        fm: FragmentManager,
        var fileList: ArrayList<String>?
    ) : FragmentStatePagerAdapter(fm) {
        override fun getCount(): Int {
            // A null list yields zero pages.
            return if (fileList == null) 0 else fileList!!.size
        }

        override fun getItem(position: Int): Fragment {
            // Builds a new fragment for the URL at this position whenever the pager asks for one.
            val url = fileList!![position]
            return ImageDetailFragment.newInstance(url)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the visible page under "STATE_POSITION". This needs initView to have set mPager.
        outState.putInt("STATE_POSITION", mPager!!.currentItem)
    }

}
