/*
 * Shows a share poster for a VIP video: its cover, its title, the invite link as text and as a QR
 * code, and buttons to copy the link or save the poster. The constructor inflates the layout,
 * sizes the window and looks up the views, in that order. refreshData fills the content and wires
 * the buttons, so it must be called before the user taps anything. Saving switches the layout to
 * poster mode, captures flRoot after a delay, writes the image to the album, opens sharing and
 * then restores the interactive layout.
 */
package com.ralreria.cc.view

import android.content.Context
import android.view.Gravity
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import com.kotlin.basiclib.base.ActivityStack
import com.kotlin.basiclib.click
import com.kotlin.basiclib.getQRBitmapFromUrl
import com.kotlin.basiclib.setVisible
import com.kotlin.basiclib.utils.ToastUtil
import com.ralreria.app.MainActivity
import com.ralreria.cc.model.GlobeAppData
import com.ralreria.cc.model.VipVideoList
import com.ralreria.cc.utils.ViewBitmapUtils
import com.ralreria.cc.utils.saveToAlbum
import com.ralreria.cc.utils.with
import com.lfmspfcfc.azffg.R
import com.qushare.news.utils.ShareUtils

class ShareVipVIdeoDialog(context: Context) :
    AppCompatDialog(context, R.style.NoTitleDialog) {

    var ivItem: ImageView? = null
    var ivQrCode: ImageView? = null
    var tvTitle: TextView? = null
    var tvShareAddress: TextView? = null
    var tvSavePhoto: TextView? = null
    var tvSaveLink: TextView? = null
    var tvHint: TextView? = null
    var tvAddressTitle: TextView? = null
    var flRoot: FrameLayout? = null

    /**
     * The layout must be inflated before initView, or every view field stays null and refreshData
     * silently does nothing.
     */
    init {
        init()
        setLayout()
        initView()
    }

    private fun initView() {
        ivItem = findViewById<ImageView>(R.id.ivItem)
        ivQrCode = findViewById<ImageView>(R.id.ivQrCode)
        tvTitle = findViewById<TextView>(R.id.tvTitle)
        tvShareAddress = findViewById<TextView>(R.id.tvShareAddress)
        flRoot = findViewById<FrameLayout>(R.id.flRoot)
        tvHint = findViewById<TextView>(R.id.tvHint)
        tvSavePhoto = findViewById<TextView>(R.id.tvSavePhoto)
        tvSaveLink = findViewById<TextView>(R.id.tvSaveLink)
        tvAddressTitle = findViewById<TextView>(R.id.tvAddressTitle)
    }

    private fun setLayout() {
        val window = window
        window!!.setGravity(Gravity.CENTER)
        val p = window.attributes
        p.width = WindowManager.LayoutParams.MATCH_PARENT
        p.height = WindowManager.LayoutParams.WRAP_CONTENT
        window.attributes = p
        setCancelable(true)
        setCanceledOnTouchOutside(true)
    }

    /**
     * The text and the QR code use shareLinkWithInvite as it is when this runs, while the copy
     * button reads it again each time it is tapped.
     */
    fun refreshData(data: VipVideoList.Data) {
        tvTitle?.text = data.title
        ivItem?.with(data.cover)
        tvShareAddress?.text = GlobeAppData.shareLinkWithInvite
        ivQrCode?.setImageBitmap(getQRBitmapFromUrl(GlobeAppData.shareLinkWithInvite))
        tvSaveLink?.click {
            ShareUtils.copyText(GlobeAppData.shareLinkWithInvite)
        }
        tvSavePhoto?.click {
            // Hide the buttons so the poster snapshot of flRoot shows only the share content
            tvSavePhoto?.setVisible(false)
            tvSaveLink?.setVisible(false)
            tvHint?.setVisible(true)
            tvAddressTitle?.text = "下载地址"
            var mainActivity: MainActivity =
                ActivityStack.getInstance().topActivity as MainActivity
            mainActivity.showLoadingDialog()
            // The 500 ms delay lets the visibility and text changes be laid out and drawn before
            // flRoot is captured, so the snapshot reflects poster mode.
            tvAddressTitle?.postDelayed({
                // The millisecond timestamp prefix keeps the file names of repeated saves apart.
                var name = "${System.currentTimeMillis()}蓝莓分享图片.jpg"
                val bitmap = ViewBitmapUtils.loadBitmapFromView(flRoot)
                var uri = bitmap!!.saveToAlbum(context, name)
                // A null uri skips sharing and the success toast, but the layout is still restored.
                if (uri != null) {
                    ShareUtils.shareImg(context, uri)
                    ToastUtil.toast("保存成功,前去分享!可在相册查看邀请海报")
                }
                // The top activity is read again after the delay, so the loading dialog is
                // dismissed on whichever activity is on top at that moment.
                var mainActivity: MainActivity =
                    ActivityStack.getInstance().topActivity as MainActivity
                mainActivity.dissmissLoading()
                // These four lines reverse the changes made before capture and return the dialog
                // to its interactive state.
                tvSavePhoto?.setVisible(true)
                tvSaveLink?.setVisible(true)
                tvHint?.setVisible(false)
                tvAddressTitle?.text = "分享地址"
            }, 500L)
        }
    }

    private fun init() {
        setContentView(R.layout.item_sharevip)
    }

    override fun dismiss() {
        super.dismiss()
    }

    override fun show() {
        super.show()
    }
}
