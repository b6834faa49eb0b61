/*
 * Loads the label list once, when data is set up, and shows it as tappable chips in a flex layout.
 * The order is shuffled again on every load. Tapping a chip opens that label's video list.
 */
package com.ralreria.cc.ui.activity

import android.widget.TextView

import com.kotlin.basiclib.base.CommonBaseActivity
import com.kotlin.basiclib.click
import com.kotlin.basiclib.inflate
import com.lfmspfcfc.azffg.R
import com.ralreria.cc.api.ApiManager
import com.ralreria.cc.common.arouter.ArouterUtils
import com.ralreria.cc.databinding.ActLabelsBinding
import com.ralreria.cc.model.LabelsModel

class LabelsSelectActivity : CommonBaseActivity<ActLabelsBinding>()  {

    override fun initView() {
        fitStatubar(binding.llHead)
        binding.headLayout.ivBack.click {
            onBackPressed()
        }
        binding.headLayout.tvHeaderTitle.text = "精选"
    }

    private fun getLables() {
        ApiManager.getLables { code, message, data ->
            if (code == 200 && data != null)
            // Any other response leaves the layout unchanged.
            refreshLables(data.list.shuffled())
        }
    }

    override fun initData() {
        getLables()
    }

    private fun refreshLables(datas: List<LabelsModel.Item>) {
        // Removes the old chips so that loading again does not add duplicates.
        binding.flexLables.removeAllViews()
        for (item in datas) {
            val view = inflate(R.layout.item_labels, null)
            val tvHistory = view.findViewById<TextView>(R.id.tv_item_history)
            tvHistory.text = item.name
            binding.flexLables.addView(view)
            // The numeric id is passed as a string, together with the label name.
            tvHistory.click { ArouterUtils.toBiaoQianVideoList(item.id.toString(), item.name) }
        }
    }
}
