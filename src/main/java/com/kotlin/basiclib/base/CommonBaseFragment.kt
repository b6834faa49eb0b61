/*
 * Gives fragments a shared base. onCreateView inflates the view through a FragmentBindingDelegate,
 * then onViewCreated marks the view ready and calls initView and then initData, so subclasses can
 * use binding in both. One field keeps the loading dialog, so a later call closes and replaces the
 * earlier one, and dissmissLoading closes the kept one. System permission results are passed to
 * EasyPermissions, which calls back into onPermissionsGranted or onPermissionsDenied. When some
 * permission is permanently refused, the user gets a toast and a dialog leading to the app
 * settings.
 */
package com.kotlin.basiclib.base

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.kotlin.basiclib.FragmentBinding
import com.kotlin.basiclib.FragmentBindingDelegate
import com.kotlin.basiclib.StringRes
import com.kotlin.basiclib.databinding.LayoutLoadingViewBinding
import pub.devrel.easypermissions.EasyPermissions
import pub.devrel.easypermissions.AppSettingsDialog

/**
 * Base fragment that inflates its ViewBinding through a delegate and takes permission results
 * through EasyPermissions. Subclasses supply initView and initData.
 */
abstract class CommonBaseFragment<VB : ViewBinding> : Fragment(), FragmentBinding<VB>,
    EasyPermissions.PermissionCallbacks {
    private var isViewPrepare = false// 标识fragment页面已经初始化完毕

    /**
     * Holds the binding made in createViewWithBinding, and the binding property reads it back from
     * here, so both go through this one instance.
     */
    private val fragmentBindingDelegate =  FragmentBindingDelegate<VB>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return createViewWithBinding(inflater, container)
    }

    override fun Fragment.createViewWithBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        // Runs the delegate's extension in the delegate's scope with this fragment as the
        // receiver, so the delegate inflates and keeps the binding itself.
        with(fragmentBindingDelegate) {
            return this@createViewWithBinding.createViewWithBinding(inflater, container)
        }
    }


    /**
     * 获取loading的dialog
     */
    private var loadingDialog: Dialog? = null


    /**
     * 显示Loading加载弹窗
     */
    fun showLoadingDialog(cancelable: Boolean = true, text: String = "稍等"): Dialog? {
        // When the fragment is detached, no dialog is built and null is returned, so callers must
        // handle null.
        return if (!isDetached) {
            val loadingBinding = LayoutLoadingViewBinding.inflate(layoutInflater)
            loadingBinding.txt.text = text
            val mDialog = Dialog(
                context!!, StringRes.loadingDialogTheme
            )
            mDialog.setContentView(loadingBinding.root)
            mDialog.setCancelable(cancelable)// 设置是否可以通过点击Back键取消弹窗
            mDialog.show()
            // Only the latest dialog is kept, so one still showing is closed before it is replaced.
            loadingDialog?.dismiss()
            loadingDialog = mDialog
            mDialog
        } else {
            null
        }
    }

    /**
     * 销毁加载的弹窗
     */
    fun dissmissLoading() {
        loadingDialog?.dismiss()
    }

    /**
     * Hides the soft keyboard for the window that holds mEditText, and the 0 flag passes no extra
     * hide options.
     */
    fun closeKeyBord(mEditText: EditText, mContext: Context) {
        val imm = mContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(mEditText.windowToken, 0)
    }

    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {/**
     * 用户拒绝权限
     **/
        val sb =  StringBuffer()
        // Joins the permission names one per line for the toast and the rationale text, so the
        // list A, B gives A, a newline, then B once the last newline is cut.
        for (permission in perms) {
            sb.append(permission).append("\n")
        }
        //删除最后一个换行符
        sb.replace(sb.length - 1, sb.length, "")
        // The user only gets a message when at least one permission is marked never ask again;
        // other denials are left silent here.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            Toast.makeText(activity, "已拒绝权限" + sb + "并不再询问", Toast.LENGTH_SHORT).show()
            // Builds the EasyPermissions dialog whose positive button opens the app's system
            // settings page, where the permissions can be granted by hand.
            AppSettingsDialog.Builder(this)
                .setRationale("此功能需要"+sb+"权限，否则无法正常使用，是否打开设置")
                .setPositiveButton("好")
                .setNegativeButton("不行")
                .build()
                .show()
        }
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        "获取成功的权限$perms"
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Hands the system result to EasyPermissions with this fragment as the listener, so the
        // results arrive in onPermissionsGranted and onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isViewPrepare = true
        // initView runs before initData, so data loading can rely on the views set up there.
        initView()
        initData()
    }


    //initialize views
    abstract fun initView()

    //initialize data
    abstract fun initData()

    /**
     * Reads the binding held by the delegate; it is typed nullable, so callers must handle null.
     */
    override val binding: VB? get() {
        with(fragmentBindingDelegate) {
            return binding;
        }
    }
}
