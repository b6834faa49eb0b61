/*
 * Shows one video's detail screen. initData takes the "id" argument and starts two requests, one
 * for the video's details and one for recommendations. The details callback stores its result in
 * mVideoData and fills the title, time, views, labels and user grid. The recommendation callback
 * fills a two-column grid. initView sets up click handlers and two ad images picked at random.
 * Collecting reads isCollect to choose between the add and delete calls, then updates the count
 * and icon from mVideoData.
 */
package com.ralreria.cc.ui.frag

import android.annotation.SuppressLint
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.kotlin.basiclib.base.CommonBaseFragment
import com.kotlin.basiclib.click
import com.kotlin.basiclib.inflate
import com.kotlin.basiclib.setVisible
import com.kotlin.basiclib.toChineseNumber
import com.kotlin.basiclib.utils.ToastUtil
import com.kotlin.basiclib.utils.TimeUtil
import com.lfmspfcfc.azffg.R
import com.ralreria.cc.adapter.VideoListsAdapter
import com.ralreria.cc.adapter.VideoUserAdapter
import com.ralreria.cc.api.ApiManager
import com.ralreria.cc.common.arouter.ArouterUtils
import com.ralreria.cc.databinding.FragDetailsBinding
import com.ralreria.cc.main.LoginClick
import com.ralreria.cc.model.GlobeAppData
import com.ralreria.cc.model.VideoPlayDetails
import com.ralreria.cc.model.getRandomAd
import com.ralreria.cc.utils.with
import com.ralreria.cc.view.ShareDialog
import decoration.GridSpacingItemDecoration

class VideoDetailsFragment:CommonBaseFragment<FragDetailsBinding>() {

    /**
     * Empty until initData reads the "id" argument, and stays empty if the argument is missing;
     * the feedback and collect clicks send whatever value it holds.
     */
    var mId :String= ""
    var userAdapter = VideoUserAdapter()
    var mVideoListsAdapter = VideoListsAdapter()
    /**
     * Null until a details response arrives with code 200. The collect counter then falls back to
     * 0.
     */
    var mVideoData:VideoPlayDetails?=null
    /**
     * Starts false, so the first collect tap calls starAdd. It only flips after a response with
     * code 200.
     */
    var isCollect : Boolean = false

    override fun initView() {
        binding?.rvLikelists?.layoutManager = GridLayoutManager(context,2)
        binding?.rvLikelists?.addItemDecoration(GridSpacingItemDecoration(10,2))
        binding?.rvLikelists?.adapter = mVideoListsAdapter
        binding?.llLike?.LoginClick {
            collectVod()
        }
        mVideoListsAdapter.setOnItemClickListener {adapter, view, position ->
            val item = mVideoListsAdapter.data[position]
            ArouterUtils.toVideoDetails(item.id)
        }
        binding?.llResponse?.click {
            ArouterUtils.toAdvice(mId)
        }
        binding?.llShare?.click {
            ShareDialog(requireActivity(),R.mipmap.app_logo,GlobeAppData.shareLinkWithInvite,"蓝莓cc视频","永久免费，无强制广告，精彩成人视频应用").show()
        }
        initAd()
        showAd()
    }

     override fun initData() {
        mId = arguments?.getString("id")?:""
        getVideoDetails()
        getYourLikeVideo(mId)
    }

    private fun showAd(){
        val chatu = GlobeAppData.adData?.chatu
        val ad = chatu?.getRandomAd()
        // When there is no ad, or its file is null or empty, the image is hidden but the click
        // handler below is still attached; an action of null becomes "".
        if(ad?.file.isNullOrEmpty()){
            binding?.ivMainAd?.setVisible(false)
        }
        binding?.ivMainAd?.click {
            ArouterUtils.toUrlPraseJump(requireActivity(),ad?.action?:"")
            ArouterUtils.clickAd("${ad?.id}")
        }
        binding?.ivMainAd?.with(ad?.file)
    }

    private fun initAd(){
        val detailssmall = GlobeAppData.adData?.detailssmall
        val ad = detailssmall?.getRandomAd()
        if(ad?.file.isNullOrEmpty()){
            binding?.ivDetailsAd1?.setVisible(false)
        }
        binding?.ivDetailsAd1?.click {
            ArouterUtils.toUrlPraseJump(requireActivity(),ad?.action?:"")
            ArouterUtils.clickAd("${ad?.id}")
        }
        binding?.ivDetailsAd1?.with(ad?.file)
    }

    //筛选数据填充 视频
    private fun filterDataToView(item : VideoPlayDetails) {
        // Returns early when the view is gone before the response arrives.
        val binding = binding ?: return
        binding.tvName.text = item.title
        binding.tvCreatetime.text = TimeUtil.formatTime(item.created_at)
        binding.tvViews.text = item.views.toChineseNumber()
        // The number row is only written when the value is present; otherwise the layout's own
        // text stays.
        if(!item.nubmer.isNullOrEmpty()){
            binding.tvNumber.text = "番号:${item.nubmer}"
        }
        binding.tvCollect.text = item.favorites

        //标签及用户
        initLables(item.labels)
        initUserList()
    }

    //切换收藏状态
    @SuppressLint("SetTextI18n")
    private fun collectVod(){
        showLoadingDialog(true)
        if(isCollect){
            //处于喜欢状态 点击就是取消喜欢
            ApiManager.starDelDetails(mId){
                code, msg, t ->
                dissmissLoading()
                if(code==200){
                    isCollect = !isCollect
                    // The count comes from the originally loaded favorites, not from the text on
                    // screen. With favorites "12", adding shows 13 and removing shows 12, so
                    // repeated toggles move between those two values.
                    binding?.tvCollect?.text = "${(mVideoData?.favorites?.toInt()?:0 )}"
                    collectToView()
                }else{
                    ToastUtil.toast(msg)
                }
            }
        }else{
            //处于非喜欢状态 点击后变成喜欢状态
            ApiManager.starAdd(mId){
                code, msg, t ->
                dissmissLoading()
                if(code==200){
                    isCollect = !isCollect
                    // Adds one to the loaded count for display only; mVideoData itself is not
                    // changed.
                    binding?.tvCollect?.text = "${(mVideoData?.favorites?.toInt()?:0 )+1 }"
                    collectToView()
                }else{
                    ToastUtil.toast(msg)
                }
            }
        }
    }

    //刷新图标
    private fun collectToView(){
        // Skips the icon update when the fragment is detached; otherwise the icon and label follow
        // isCollect.
        when(isDetached){
            true->{

            }
            false->{
                when {
                    isCollect -> {
                        binding?.ivLike?.setImageResource(R.mipmap.love_press_video)
                        binding?.tvLike?.text = "已收藏"
                    }
                    !isCollect -> {
                        binding?.ivLike?.setImageResource(R.mipmap.love_normal_video)
                        binding?.tvLike?.text = "收藏"
                    }
                }
            }
        }
    }

    //标签
    private fun initLables(labels : List<VideoPlayDetails.Label>){
        // Clears old chips first, so a repeated details load does not duplicate labels.
        binding?.flexLayout?.removeAllViews()
        labels.forEach {
            val view = inflate(R.layout.item_labels, null)
            val labelView = view.findViewById<TextView>(R.id.tv_item_history)
            labelView.text = it.name
            binding?.flexLayout?.addView(view)
            // Each chip's listener holds its own label, so a tap opens the list for that label's
            // id and name.
            labelView.click { _ ->
                ArouterUtils.toBiaoQianVideoList(it.id,it.name)
            }
        }
    }

     //用户列表
    private fun initUserList(){
        val binding = binding ?: return
        // Runs on each details load. The users come from mVideoData, which getVideoDetails assigns
        // just before filterDataToView calls this.
        binding.rvUser.layoutManager = GridLayoutManager(requireContext(),4)
        binding.rvUser.addItemDecoration(GridSpacingItemDecoration(10,2))
        binding.rvUser.adapter = userAdapter
        userAdapter.setOnItemClickListener {adapter, view, position ->
            val item = userAdapter.data[position]
            ArouterUtils.toUserDetails("${item.id}")
        }
        userAdapter.setNewData(mVideoData?.users)
    }

    private fun getVideoDetails(){
        ApiManager.getVodDetials(mId){
            code, msg, data ->
            when{
                // Any other code, or null data, is ignored without a message, and the screen keeps
                // its layout defaults.
                code==200 && data!=null ->{
                    mVideoData = data
                    filterDataToView(data)
                }
            }
        }
    }

    private fun getYourLikeVideo(id : String){
        ApiManager.getVideoRecommend(id){
                code, msg, data ->
            when{
                code==200 && data!=null ->{
                    // Replaces the whole recommendation list; its click handler reads items by
                    // position from this data.
                    mVideoListsAdapter.setNewData(data.list)
                }
            }
        }
    }

}
