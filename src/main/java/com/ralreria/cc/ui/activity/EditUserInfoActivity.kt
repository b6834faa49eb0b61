/*
 * Lets the user change their nickname. The name row opens an edit dialog prefilled with the
 * current name. The entered text is skipped if it is unchanged, and rejected with a toast if
 * CommentFilter.isRegularText fails. Otherwise it goes to ApiManager.updateUserName while a
 * loading dialog is shown. On code 200 the cached user in UserManager is updated and saved, and
 * the label is reread; any other code shows the server message.
 */
package com.ralreria.cc.ui.activity

import com.kotlin.basiclib.base.CommonBaseActivity
import com.kotlin.basiclib.click
import com.kotlin.basiclib.utils.ToastUtil
import com.ralreria.cc.api.ApiManager
import com.ralreria.cc.databinding.ActNewUserinfoBinding
import com.ralreria.cc.main.UserManager
import com.ralreria.cc.model.JustReturnMsg
import com.ralreria.cc.utils.CommentFilter
import com.ralreria.cc.utils.DialogUtils

class EditUserInfoActivity : CommonBaseActivity<ActNewUserinfoBinding>() {

    override fun initData() {
        binding.ivUserIcon.click {
            // The confirm action is empty, so tapping the avatar only shows this notice.
            DialogUtils.showSureDialog(mActivity, "马上开放") {

            }
        }

        binding.tvName.text = UserManager.name

        binding.rlName.click {
            // Read when the row is tapped and passed as the dialog's last argument, with an empty
            // string when no name is stored.
            val name = UserManager.name

            DialogUtils.showEditDialog(this, "请输入您的昵称", 10, object : DialogUtils.EditContentGetListner {
                override fun getContent(str: String) {

                    // Submitting the same name sends no request and shows no toast.
                    if (str == UserManager.name) return
                    else if (!CommentFilter.isRegularText(str)) {
                        ToastUtil.toast("姓名修改失败")
                        return
                    }


                    showLoadingDialog(false)

                    ApiManager.updateUserName(str) { code: Int, msg: String, data: JustReturnMsg? ->
                        dissmissLoading()

                        if (code == 200) {
                            ToastUtil.toast("修改成功!")
                            // With no cached global user this assignment is skipped, but
                            // saveUserInfo still runs and the label is reread from
                            // UserManager.name.
                            UserManager.getGlobalUser()?.name = str
                            UserManager.saveUserInfo()

                            binding.tvName.text = UserManager.name
                        } else {
                            ToastUtil.toast(msg)
                        }
                    }
                }
            }, name ?: "")
        }
    }

    override fun initView() {
        fitStatubar(binding.llHead)
        binding.headLayout.ivBack.click {
            onBackPressed()
        }
        binding.headLayout.tvHeaderTitle.text = "设置"
    }
}
