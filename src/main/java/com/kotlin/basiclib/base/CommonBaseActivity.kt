/*
 * Gives activities a common base that inflates their ViewBinding, tracks them in ActivityStack and
 * runs setup hooks in a fixed order. onCreate pushes the activity, sets the content view through
 * ActivityBindingDelegate, then calls initView and initData. Permission results go to
 * EasyPermissions, which calls back onPermissionsGranted or onPermissionsDenied. The latest
 * loading dialog is kept in loadingDialog and dismissed in onDestroy. The class also offers status
 * bar, full screen, orientation and keyboard helpers, and reports onPause and onResume to
 * MobclickAgent.
 */
package com.kotlin.basiclib.base

import router.Router
import androidx.viewbinding.ViewBinding
import android.app.Activity
import android.app.Dialog
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.kotlin.basiclib.ActivityBinding
import com.kotlin.basiclib.ActivityBindingDelegate
import com.kotlin.basiclib.ColorRes
import com.kotlin.basiclib.StatusBarUtils
import com.kotlin.basiclib.StringRes
import com.kotlin.basiclib.databinding.LayoutLoadingViewBinding
import com.umeng.analytics.MobclickAgent
import pub.devrel.easypermissions.EasyPermissions
import pub.devrel.easypermissions.AppSettingsDialog

abstract class CommonBaseActivity<VB: ViewBinding> : AppCompatActivity(),
    EasyPermissions.PermissionCallbacks,
    ActivityBinding<VB> {
    lateinit var mActivity: FragmentActivity

    private var loadingDialog: Dialog? = null

    private val activityBindingDelegate=ActivityBindingDelegate<VB>()

    override val binding :VB
        get()=activityBindingDelegate.binding

    override fun Activity.setContentViewWithBinding(): View {
        // with brings the delegate's member extension into scope so it can be called with this
        // activity as receiver.
        return with(activityBindingDelegate) { this@setContentViewWithBinding.setContentViewWithBinding() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.mActivity =this
        // Paired with removeActivity in onDestroy; onBackPressed reads the stack's count to tell
        // whether this is the last activity.
        ActivityStack.getInstance().pushActivity(this)
        // Runs before initView and initData, so whatever the delegate prepares here is ready when
        // those hooks run.
        setContentViewWithBinding()
        initView()
        initData()
        initListener()
    }

    /**
     * 初始化view
     */
    abstract fun initView()

    /**
     * 加载数据
     */
    abstract fun initData()

    /**
     * 监听
     */
    private fun initListener() {}

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // This activity is passed as the callbacks object, so EasyPermissions answers through
        // onPermissionsGranted or onPermissionsDenied below.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)


    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String?>) {
        "获取成功的权限$perms"
    }

    override fun onPermissionsDenied(requestCode: Int, perms: List<String?>) {
        // Some permissions have been denied
        val buffer = StringBuffer()
        // For perms CAMERA and RECORD_AUDIO the loop builds "CAMERA\nRECORD_AUDIO\n", which the
        // replace below trims to "CAMERA\nRECORD_AUDIO".
        for (name in perms) {
            buffer.append(name)
            buffer.append("\n")
        }
        //去掉最后的换行
        buffer.replace(buffer.length - 1, buffer.length, "")
        // Only when some denied permission is permanently denied are the toast and the settings
        // dialog shown; otherwise a denial passes without any message.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms.filterNotNull())) {
            Toast.makeText(this, "已拒绝权限" + buffer + "并不再询问", Toast.LENGTH_SHORT)
                .show()
            AppSettingsDialog.Builder(this)
                .setRationale("此功能需要" + buffer + "权限，否则无法正常使用，是否打开设置")
                .setPositiveButton("好")
                .setNegativeButton("不行")
                .build()
                .show()
        }
    }

    override fun onBackPressed() {
        // With only one activity on the stack and it not MainActivity, going back would leave no
        // screen, so the main page route is opened before this one finishes.
        if (ActivityStack.getInstance().activityCount == 1
            && ActivityStack.getInstance().topActivity.javaClass.name
            != "com.ralreria.app.MainActivity"
        ) {
            Router.getInstance().build("/module/mainpage").navigation()
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        // Dismissed before super.onDestroy so the dialog does not outlive its activity's window.
        loadingDialog?.dismiss()
        super.onDestroy()
        ActivityStack.getInstance().removeActivity(this)
    }

    /**
     * 白色状态栏
     */
    fun whiteStatuBar(parenrGroupView: View) {
        // Any exception from StatusBarUtils is swallowed, so a failure just skips the remaining
        // steps.
        try {
            StatusBarUtils.fitStatusBarView(this, parenrGroupView)
            StatusBarUtils.setStatusBarDarkMode(this)
            StatusBarUtils.setStatusBarColor(
                this,
                ContextCompat.getColor(this, ColorRes.whiteColor)
            )
        } catch (e: Exception) {
        }
    }

    /**
     * 适配状态栏并设置状态栏颜色
     */
    fun fitStatubar(rootView: View) {
        try {
            StatusBarUtils.fitStatusBarView(this, rootView)
            StatusBarUtils.setStatusBarColor(
                this,
                ContextCompat.getColor(mActivity, ColorRes.statusBarColor)
            )
        } catch (e: Exception) {
        }
    }

    /**
     * 显示加载弹框
     */
    fun showLoadingDialog(cancelable: Boolean=false, text :String="稍等"): Dialog? {
        // Returns null and shows nothing once the activity is destroyed.
        if (isDestroyed) return null
         val binding = LayoutLoadingViewBinding.inflate(layoutInflater)
        binding.txt.text = text
        val dialog = Dialog(this, StringRes.loadingDialogStyle)
        dialog.setContentView(binding.root)
        dialog.setCancelable(cancelable)
        dialog.show()
        // Only the latest dialog is kept, so one still showing is closed before it is replaced.
        loadingDialog?.dismiss()
        loadingDialog = dialog
        return dialog
    }

    fun dissmissLoading() {
        // dismiss keeps the reference, so loadingDialog still points at the closed dialog
        // afterwards.
        if (loadingDialog != null) {
            loadingDialog!!.dismiss()
        }
    }

    fun fullScreen() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            //透明状态栏
            val attributes = window.attributes
            // The flag is ORed into the existing window flags so the others stay set.
            attributes.flags = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS or attributes.flags
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //布局延伸到状态栏下，状态栏透明
            val decorView = window.decorView
            val option = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
            decorView.systemUiVisibility = option
            window.statusBarColor = Color.TRANSPARENT
        }
    }

    fun setOrientationPro() {
        // Portrait is locked only below Android O; from O on, the requested orientation is left
        // unchanged.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    /**
     * 弹出软键盘
     * mEditText 需要唤起软件键盘的EditText
     */
    fun openKeyBord(mEditText: EditText) {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(mEditText, InputMethodManager.RESULT_SHOWN)
        imm.toggleSoftInput(
            InputMethodManager.SHOW_FORCED,
            InputMethodManager.HIDE_IMPLICIT_ONLY
        )
    }

    /**
     * 关闭软键盘
     * mEditText 需要隐藏软件键盘的EditText
     */
    fun closeKeyBord(mEditText: View) {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // Flags 0 hides the keyboard however it was shown; any view in the window supplies the
        // token.
        imm.hideSoftInputFromWindow(mEditText.windowToken, 0)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPause(this)
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onResume(this)
    }
}
