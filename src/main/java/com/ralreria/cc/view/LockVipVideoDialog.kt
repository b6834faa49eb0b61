/*
 * Shows a centered, full-width, cancelable dialog that offers either to unlock a VIP video with
 * points or to go share instead. The constructor inflates the layout, then sizes the window, then
 * looks up the two buttons, so the views exist before anything is wired to them. No click handlers
 * are attached until setUnLockData runs, so callers must call it after construction. The unlock
 * request goes through ApiManager, and the result comes back through the caller's callbacks.
 */
package com.ralreria.cc.view

import android.content.Context
import android.view.Gravity
import android.view.WindowManager
import android.widget.ImageView
import androidx.appcompat.app.AppCompatDialog
import com.kotlin.basiclib.click
import com.kotlin.basiclib.utils.ToastUtil
import com.ralreria.cc.api.ApiManager
import com.ralreria.cc.main.LoginClick
import com.ralreria.cc.model.VipVideoList
import com.lfmspfcfc.azffg.R

class LockVipVideoDialog(context: Context) :
    AppCompatDialog(context, R.style.NoTitleDialog) {

    var ivUnlock: ImageView? = null
    var ivGoShare: ImageView? = null

    /**
     * setContentView has to run before initView; otherwise findViewById returns null, both fields
     * stay null and the safe calls in setUnLockData attach nothing.
     */
    init {
        init()
        setLayout()
        initView()
    }

    private fun initView() {
        ivUnlock = findViewById<ImageView>(R.id.ivUnlock)
        ivGoShare = findViewById<ImageView>(R.id.ivGoShare)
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
     * Unlocking asks the server to spend points on the video; on success the dialog closes
     * and [unlockData] gets the video id. The share button runs [goShare] and closes the dialog.
     */
    fun setUnLockData(
        data: VipVideoList.Data,
        goShare: () -> Unit,
        unlockData: (Int) -> Unit
    ) {
        ivUnlock?.LoginClick() {
            ApiManager.unlockVipVIdeo(data.ID) { code, _, _ ->
                if (code == 200) {
                    ToastUtil.toast("解锁成功")
                    // The dialog closes before unlockData runs, so the callback always sees it
                    // already dismissed.
                    dismiss()
                    unlockData(data.ID)
                } else {
                    ToastUtil.toast("当前积分不足")
                }
            }
        }

        ivGoShare?.click {
            goShare()
            dismiss()
        }
    }

    private fun init() {
        setContentView(R.layout.dialog_unlockvipvideo)
    }

    override fun dismiss() {
        super.dismiss()
    }

    override fun show() {
        super.show()
    }
}
