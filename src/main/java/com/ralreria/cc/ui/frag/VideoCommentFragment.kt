/*
 * Shows the paged comments for the item whose id arrives in the fragment arguments, with an
 * empty-state view and a bottom bar that opens the comment entry screen. getServerData is the
 * single loader: page 1 resets the adapter and empty view, later pages append, and each 200
 * response also broadcasts the total count as an EventCommentNumber. Event bus registration in
 * initView and removal in onDestroy bracket the commentSuccess subscriber, which reloads the list
 * after a new comment is posted.
 */
package com.ralreria.cc.ui.frag

import androidx.recyclerview.widget.LinearLayoutManager
import com.lfmspfcfc.azffg.R
import com.kotlin.basiclib.base.CommonBaseFragment
import com.kotlin.basiclib.utils.EventBusUtil
import com.ralreria.cc.adapter.NewCommentAdapter
import com.ralreria.cc.api.ApiManager
import com.ralreria.cc.common.arouter.ArouterUtils
import com.ralreria.cc.databinding.FragCommentBinding
import com.ralreria.cc.main.LoginClick
import com.ralreria.cc.model.CommentLists
import com.ralreria.cc.model.CommentSuccess
import com.ralreria.cc.model.EventCommentNumber
import com.ralreria.cc.view.QsEmptyView
import org.greenrobot.eventbus.Subscribe

class VideoCommentFragment : CommonBaseFragment<FragCommentBinding>() {

    var mId = ""
    var mPage = 1
    var mAdapter = NewCommentAdapter()
    var mData = ArrayList<CommentLists.CommentItem>()
    /**
     * Created in addEmptyView; the load callback touches it, so addEmptyView must run before the
     * first response arrives or the lateinit access throws.
     */
    private lateinit var qsEmptyView: QsEmptyView

    private fun addEmptyView() {
        qsEmptyView = QsEmptyView(activity)
        qsEmptyView.setEmprtyText("还没有人评论哦，快去第一个评论吧")
        qsEmptyView.setResIcon(R.mipmap.ic_empty_data)
        qsEmptyView.setState(3)
        mAdapter.setEmptyView(qsEmptyView)
    }


    @Subscribe
    fun commentSuccess(item: CommentSuccess){
        if (isDetached || binding == null) {
            return
        }

        // reload from the first page once the new comment has been posted
        binding?.rvComment?.postDelayed({
            // autoRefresh fires the refresh listener from initData, which also resets mPage and
            // calls getServerData.
            mPage = 1
            binding?.refreshLayout?.autoRefresh()

        }, 300)
    }

    override fun initData() {
        mId = arguments?.getString("id") ?: ""

        binding?.refreshLayout?.let {
            it.setOnRefreshListener {
                mPage = 1
                getServerData()
            }
            it.setOnLoadMoreListener { mPage++; getServerData() }
        }

        mAdapter.setNewData(mData)
        getServerData()
    }


    override fun initView() {

        EventBusUtil.register(this)

        binding?.rvComment?.layoutManager = LinearLayoutManager(context)
        binding?.rvComment?.adapter = mAdapter
        binding?.rlBottomComment?.LoginClick { ArouterUtils.toComment(mId, 1) }

        addEmptyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusUtil.unregister(this)
    }

    private fun getServerData() {
        ApiManager.commentLists(mId, mPage) { code, msg, commentListModel ->

            if (isDetached || binding == null) {
                return@commentLists
            }

            if (mPage == 1) {
                mData.clear()
                // The adapter is reset to the emptied list before addData appends this page below.
                mAdapter.setNewData(mData)
                qsEmptyView.setState(0)
                binding?.refreshLayout?.finishRefresh()
            } else {
                binding?.refreshLayout?.finishLoadMore()
            }

            if (code == 200) {
                // The total is posted on every 200 response, with 0 when the model is null.
                EventBusUtil.post(EventCommentNumber(commentListModel?.total ?: 0))
                mAdapter.addData(commentListModel?.list ?: ArrayList<CommentLists.CommentItem>())
            } else {
                qsEmptyView.setState(1)
            }

            if (binding != null) {
                binding?.refreshLayout?.finishRefresh()
            }
        }
    }

}
