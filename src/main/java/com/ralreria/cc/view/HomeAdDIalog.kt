package com.ralreria.cc.view

import android.app.Activity
import android.view.Gravity
import androidx.appcompat.app.AppCompatDialog
import com.kotlin.basiclib.click
import com.ralreria.cc.common.arouter.ArouterUtils
import com.ralreria.cc.databinding.DialogHomeadBinding
import com.ralreria.cc.model.AllAdsModel
import com.ralreria.cc.utils.with
import com.lfmspfcfc.azffg.R

/**
 * The home screen's pop-up ad: the ad picture with a close button under it. Tapping the picture
 * follows the ad's action and reports the click; closing it in any way runs the onClose given to
 * showAdData, which MainActivity uses to show the next ad.
 */
class HomeAdDIalog(activity: Activity) : AppCompatDialog(activity, R.style.NoTitleDialog) {

    private val binding = DialogHomeadBinding.inflate(layoutInflater)

    init {
        setContentView(binding.root)
        window?.setGravity(Gravity.CENTER)
        setCancelable(true)
        setCanceledOnTouchOutside(false)
    }

    fun showAdData(activity: Activity, item: AllAdsModel.Item, onClose: () -> Unit) {
        binding.ivAd.with(item.file)
        binding.ivAd.click {
            ArouterUtils.toUrlPraseJump(activity, item.action)
            ArouterUtils.clickAd(item.id.toString())
            dismiss()
        }
        binding.ivClose.click {
            dismiss()
        }
        setOnDismissListener { onClose() }
    }
}
