/*
 * Builds the app's modal dialogs and a version-comparison helper from one stateless object. Each
 * show method inflates its own layout, wraps it in a new Dialog or EditDialog, wires buttons that
 * dismiss the dialog and call the caller's callback, then shows it; nothing is kept between calls.
 * needUpgrade reads the installed versionName and passes it to checkNeedUpgrade, which compares
 * dot-separated numeric parts. The notice and save-address dialogs render HTML in a WebView. The
 * QR and save-address dialogs show QR bitmaps, and the save-address flow also snapshots its view
 * into an album image and shares it.
 */
package com.ralreria.cc.utils

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.net.Uri
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView

import androidx.core.text.HtmlCompat

import com.kotlin.basiclib.base.ActivityStack
import com.kotlin.basiclib.base.application
import com.kotlin.basiclib.click
import com.kotlin.basiclib.getQRBitmapFromUrl
import com.kotlin.basiclib.utils.ScreenUtils
import com.kotlin.basiclib.utils.ToastUtil
import com.ralreria.cc.common.arouter.ArouterUtils
import com.ralreria.cc.model.GlobeAppData
import com.ralreria.cc.view.TipsEditText
import com.lfmspfcfc.azffg.R
import com.qushare.news.utils.ShareUtils
import dialogs.EditDialog

object DialogUtils {

    /**
     * 获取可点击的Html代码
     * */
    private fun getClickableHtml(html: String, textView: TextView, act: Activity): CharSequence {
        // Images in the HTML are resolved through HtmlImageGetter, bound to the application
        // context and the target TextView; each link becomes a URLSpan that the loop below
        // rewrites.
        val spannedHtmlText = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY, HtmlImageGetter(application, textView), null)
        val clickableHtmlBuilder = SpannableStringBuilder(spannedHtmlText)
        val urls = clickableHtmlBuilder.getSpans(0, spannedHtmlText.length, URLSpan::class.java)
        for (span in urls) {
            setLinkClickable(act, clickableHtmlBuilder, span)
        }
        return clickableHtmlBuilder
    }

    /**
     * 设置链接为可点击状态
     * */
    private fun setLinkClickable(act: Activity, clickableHtmlBuilder: SpannableStringBuilder, urlSpan: URLSpan) {
        // The replacement span reuses the link's start, end and flags, so it covers exactly the
        // same text and behaves the same when the text is edited.
        val start = clickableHtmlBuilder.getSpanStart(urlSpan)
        val end = clickableHtmlBuilder.getSpanEnd(urlSpan)
        val flags = clickableHtmlBuilder.getSpanFlags(urlSpan)
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val url = urlSpan.url
                // Taps go to ArouterUtils with the raw href, so in-app routes and web URLs are
                // both decided there rather than by the default browser intent.
                ArouterUtils.toUrlPraseJump(act, url)
            }

            override fun updateDrawState(ds: TextPaint) {
                // Links are drawn in a fixed colour without an underline, whatever the TextView's
                // own link colour is.
                ds.isUnderlineText = false
                ds.color = Color.parseColor("#00ce88")
            }
        }
        clickableHtmlBuilder.setSpan(clickableSpan, start, end, flags)
    }

    /**
     * 比较两个版本号 ，判断是否需要升级
     */
    fun checkNeedUpgrade(appVersion: String?, latestVersion: String?): Boolean {
        // 检查传入的版本号是否为空
        if (appVersion.isNullOrBlank() || latestVersion.isNullOrBlank()) {
            // A null or blank value on either side is treated as "no upgrade", so a missing
            // versionName never triggers the prompt.
            return false
        }
        // 将版本号字符串按小数点分割成数组
        val v1 = appVersion.split(".")
        val v2 = latestVersion.split(".")

        // 循环遍历数组中的每个元素，比较大小
        val len = minOf(v1.size, v2.size)
        // Only the common prefix is compared here; for "1.2.3" against "1.3", index 1 gives 3 > 2
        // and the method returns true without looking further.
        for (i in 0 until len) {
            // 如果其中一个数组中的元素为空，则跳过
            if (v1[i].isNullOrBlank() || v2[i].isNullOrBlank()) {
                // Empty segments from input such as "1..3" are skipped rather than counted as
                // zero, so "1..3" against "1.5.3" is decided at the third part.
                continue
            }
            // A non-numeric part becomes -1, so "1.a" against "1.0" compares -1 with 0 and reports
            // an upgrade.
            val num1 = v1[i].toIntOrNull() ?: -1
            val num2 = v2[i].toIntOrNull() ?: -1
            // 比较两个数字的大小
            if (num2 > num1) {
                return true
            } else if (num2 < num1) {
                return false
            }
        }
        // 如果两个版本号前缀相同，新版本多出的部分中有大于0的数字则需要升级
        if (v2.size > len) {
            // Extra trailing parts on the latest version only matter if one is positive: "1.2"
            // against "1.2.0" is false, but "1.2" against "1.2.1" is true. Extra parts on the
            // installed version are ignored, so "1.2.1" against "1.2" is false.
            for (i in len until v2.size) {
                if ((v2[i].toIntOrNull() ?: -1) > 0) {
                    return true
                }
            }
        }

        // 如果两个版本号完全相等，则不用升级
        return false
    }

    /**
     *  检测更新
     * */
    fun needUpgrade(latestVersion:String): Boolean {
        // Flag 0 asks only for basic package info, which is enough to read versionName for this
        // app's own package.
        val info = application.packageManager.getPackageInfo(application.packageName, 0)
        // 应用当前版本名
        val appVersionStr = info.versionName
        //版本更新信息
        return checkNeedUpgrade(appVersionStr, latestVersion)
    }

    /**
     * 权限提示dialog
     */
    fun showDialogPermission(act: Activity, confirm: () -> Unit) {
        val dialogview: View = act.layoutInflater.inflate(R.layout.layout_permission_dialog, null, false)
        val dialog = Dialog(act, R.style.NoTitleDialog)
        dialog.setContentView(dialogview, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        // Both outside touches and the back key are disabled, so the only way out is the submit
        // button, which always runs confirm.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        val tv_submit = dialogview.findViewById<TextView>(R.id.tv_submit)
        tv_submit.click {
            dialog.dismiss()
            confirm.invoke()
        }
        val window = dialog.window
        val params = window?.attributes
        //设置dialog的宽为屏宽*0.7
        params?.width = (ScreenUtils.getScreenWidth() * 0.7).toInt()
        window?.attributes = params
        dialog.show()
    }

    /**
     * 编辑框dialog
     * @param hint 提示语
     * @param content 编辑框内容
     * @param maxLength 编辑框最大字数
     */
    fun showEditDialog(act: Activity, hint: String, maxLength: Int, editListenr: EditContentGetListner, content: String = "") {
        val dialogview: View = act.layoutInflater.inflate(R.layout.dialog_edit, null, false)
        val et_content = dialogview.findViewById<TipsEditText>(R.id.et_content)
        val tv_cancel = dialogview.findViewById<TextView>(R.id.tv_cancel)
        val tv_ok = dialogview.findViewById<TextView>(R.id.tv_ok)
        val dialog = EditDialog(act)
        et_content.setMaxLength(maxLength)
        et_content.setHint(hint)
        et_content.setText(content)
        tv_cancel.click {
            dialog.dismiss()
        }
        tv_ok.click {
            // The listener receives the text before the dialog is dismissed; cancel closes without
            // calling it.
            editListenr.getContent(et_content.getContent())
            dialog.dismiss()
        }
        dialog.setContentView(dialogview)
        dialog.showDialog()
    }

    /**
     * JpProduct弹窗
     */
    fun showJpProductDialog(act: Activity) {
        val dialogview: View = act.layoutInflater.inflate(R.layout.layout_jpproduct, null, false)
        val dialog = Dialog(act, R.style.NoTitleDialog)
        dialog.setContentView(dialogview, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        // Tapping anywhere on the content view closes this dialog; it has no callback.
        dialogview.click {
            dialog.dismiss()
        }
        dialog.setCanceledOnTouchOutside(true)
        dialog.show()
    }

    /**
     * 普通的提示dialog
     * @param txt dialog的提示内容
     * @param confirm 确定按键回调
     */
    fun showSureDialog(act: Activity, txt: CharSequence, confirm: () -> Unit) {
        val dialogview: View = act.layoutInflater.inflate(R.layout.layout_sure_dialog, null, false)
        val tv_content = dialogview.findViewById<TextView>(R.id.content)
        tv_content.text = txt
        val dialog = Dialog(act, R.style.NoTitleDialog)
        dialog.setContentView(dialogview, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        dialog.setCanceledOnTouchOutside(false)
        // Only the ok view gets the listener, and it is attached after show(); the back key can
        // still close the dialog without running confirm.
        dialog.show()
        val ocl = View.OnClickListener {
            dialog.dismiss()
            if (it.id == R.id.ok) {
                confirm.invoke()
            }
        }
        dialogview.findViewById<View>(R.id.ok).setOnClickListener(ocl)
    }

    /**
     * 普通的提示dialog
     * @param txt dialog的提示内容
     * @param confirm 确定按键回调
     * @param cancel 取消按键回调
     */
    fun showSimpleDialog(act: Activity, txt: CharSequence, confirm: () -> Unit, cancel: (() -> Unit)? = null) {
        val dialogview: View = act.layoutInflater.inflate(R.layout.layout_simple_dialog, null, false)
        val tv_content = dialogview.findViewById<TextView>(R.id.content)
        tv_content.text = txt
        val dialog = Dialog(act, R.style.NoTitleDialog)
        dialog.setContentView(dialogview, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
        // One listener serves both buttons: it always dismisses first, then picks the callback by
        // view id.
        val ocl = View.OnClickListener {
            dialog.dismiss()
            if (it.id == R.id.ok) {
                confirm.invoke()
            }
            if (it.id == R.id.cancel) {
                // cancel runs only for the cancel button; a back-key cancel closes the dialog
                // without invoking it.
                cancel?.invoke()
            }
        }
        dialogview.findViewById<View>(R.id.cancel).setOnClickListener(ocl)
        dialogview.findViewById<View>(R.id.ok).setOnClickListener(ocl)
    }

    /**
     * 公告dialog
     */
    fun showNoticeDialog(act: Activity, html: String) {
        val dialogview: View = act.layoutInflater.inflate(R.layout.layout_notice_dialog, null, false)
        val dialog = Dialog(act, R.style.NoTitleDialog)
        dialog.setContentView(dialogview, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        val tv_content = dialogview.findViewById<WebView>(R.id.tv_content)
        // A tap on the root view dismisses the notice; outside touches and the back key also close
        // it.
        dialogview.click {
            dialog.dismiss()
        }
        //关闭滚动条
        tv_content.isVerticalScrollBarEnabled = false
        //设置html
        tv_content.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
        // The WebView becomes visible 400 ms after the html is loaded.
        tv_content.postDelayed({
            tv_content.visibility = View.VISIBLE
        }, 400L)
        val window = dialog.window
        val params = window?.attributes
        //设置dialog的宽为屏宽*0.8
        params?.width = (ScreenUtils.getScreenWidth() * 0.8).toInt()
        window?.attributes = params
        dialog.show()
    }

    /**
     * 二维码分享dialog
     */
    fun showQrCodeDialog() {
        // The host comes from ActivityStack's top activity rather than a parameter, so the dialog
        // attaches to whatever screen is in front when this is called.
        val act = ActivityStack.getInstance().topActivity
        val dialogview: View = act.layoutInflater.inflate(R.layout.layout_qr_dialog, null, false)
        val iv_qrcode = dialogview.findViewById<ImageView>(R.id.ivQrCode)
        //二维码地址
        val url = GlobeAppData.getShareLinkWithInvite()
        //获取二维码图片
        val logo = getQRBitmapFromUrl(url)
        iv_qrcode.setImageBitmap(logo)
        val dialog = Dialog(act, R.style.NoTitleDialog)
        dialog.setContentView(dialogview, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        dialog.setCanceledOnTouchOutside(true)
        dialog.show()
    }


    /**
     * saveAddress
     */
    fun showSaveAddressDialog(act: Activity, html: String) {
        val dialogview: View = act.layoutInflater.inflate(R.layout.laoyout_saveaddress, null, false)
        val dialog = Dialog(act, R.style.NoTitleDialog)
        dialog.setContentView(dialogview, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        val tv_content = dialogview.findViewById<WebView>(R.id.tv_content)
        val iv_qrcode = dialogview.findViewById<ImageView>(R.id.ivQrCode)
        val tv_submit = dialogview.findViewById<TextView>(R.id.tv_submit)
        val logo = getQRBitmapFromUrl("${"ht" + "tp" + "s"}://site.example")
        iv_qrcode.setImageBitmap(logo)
        // just close
        dialogview.click {
            dialog.dismiss()
        }
        tv_submit.click{
            // The capture waits 500 ms after the tap, then draws the entire dialog view, including
            // the WebView and QR image, into one bitmap.
            dialogview.postDelayed({
                // For a 13-digit millisecond value, substring(10) keeps only its last three
                // digits, so file names repeat about once every second.
                val mPhotoName: String = System.currentTimeMillis().toString().substring(10) + "示例保存图片.jpg"
                val bm = ViewBitmapUtils.loadBitmapFromView(dialogview)
                val saveImageUri: Uri? = bm.saveToAlbum(act, mPhotoName)
                if (saveImageUri != null) {
                    // Sharing and the success toast happen only when the album save returned a Uri.
                    ShareUtils.shareImgSave(act, saveImageUri)
                    ToastUtil.toast("保存成功！")
                }
                // The dialog closes after the delay whether or not the save produced a Uri.
                dialog.dismiss()
            },500L)
        }

        //设置html
        tv_content.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
        // The WebView becomes visible 400 ms after loading starts, mirroring showNoticeDialog.
        tv_content.postDelayed({
            tv_content.visibility = View.VISIBLE
        }, 400L)
        val window = dialog.window
        val params = window?.attributes
        //设置dialog的宽为屏宽*0.8
        params?.width = (ScreenUtils.getScreenWidth() * 0.8).toInt()
        window?.attributes = params
        dialog.show()
    }

    /**
     * Callback for showEditDialog; it receives TipsEditText's getContent() result only when OK is
     * tapped.
     */
    interface EditContentGetListner {
        fun getContent(content: String)
    }
}
