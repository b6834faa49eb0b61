/*
 * Lets the user set or clear a pattern lock stored in SpUtil under CacheKey.LOCK. refreshPassWord
 * picks the screen state from whether a stored pattern exists: with none, tapping the title starts
 * setup; with one, the pattern view is hidden and a clear button appears. The pattern listener's
 * onComplete handles a two-step entry that shares lastPassword and submitTime with the title tap.
 * The first pattern is remembered, a matching second one is saved, and a mismatch resets to the
 * first step.
 */
package com.ralreria.cc.ui.activity

import android.text.TextUtils
import android.view.View
import com.github.ihsg.patternlocker.OnPatternChangeListener
import com.github.ihsg.patternlocker.PatternLockerView
import com.kotlin.basiclib.base.CommonBaseActivity
import com.kotlin.basiclib.click
import com.kotlin.basiclib.setVisible
import com.kotlin.basiclib.toast
import com.kotlin.basiclib.utils.SpUtil
import com.kotlin.basiclib.utils.ToastUtil
import com.ralreria.cc.common.cache.CacheKey
import com.ralreria.cc.databinding.ActApplockBinding

class AppLockActivity : CommonBaseActivity<ActApplockBinding>() {
    /**
     * Holds the first pattern while the user confirms it.
     */
    var lastPassword: String = ""
    /**
     * 0 means the next completed pattern is the first entry; any other value means it is the
     * confirmation.
     */
    var submitTime: Int = 0
    override fun initData() {
        refreshPassWord()
        initLock()
    }

    private fun refreshPassWord() {
        val lock = SpUtil.getString(CacheKey.LOCK)
        // A missing value and an empty one both mean no lock, so saving "" on clear brings the
        // screen back to this branch.
        if (TextUtils.isEmpty(lock)) {
            binding.tvLockTitle.text = "点击设置应用解锁密码"

            binding.tvLockTitle.click {
                toast("请开始设置")
                // Each tap on the title resets the two-step state, so setup always starts from the
                // first entry.
                lastPassword = ""
                submitTime = 0
                showAppLock()
            }
            binding.tvClear.visibility = View.GONE
        } else {
            // The empty handler replaces the setup handler, so tapping the title does nothing once
            // a lock is stored.
            binding.tvLockTitle.click {
            }
            binding.tvLockTitle.text = "已设置应用锁"
            binding.patternLockerView.visibility = View.GONE
            binding.tvClear.visibility = View.VISIBLE
            binding.tvClear.click {
                ToastUtil.toast("清除成功")
                SpUtil.saveValue(CacheKey.LOCK, "")
                // Refreshing after the clear switches the screen back to the setup state.
                refreshPassWord()
            }
        }
    }

    override fun initView() {
        fitStatubar(binding.llHead)
        binding.headLayout.ivBack.click {
            onBackPressed()
        }

        binding.headLayout.tvHeaderTitle.text = "应用锁设置"
    }

    private fun hideAppLock() {
        binding.patternLockerView.setVisible(true)
    }

    private fun initLock() {
        binding.patternLockerView.setOnPatternChangedListener(object : OnPatternChangeListener {
            override fun onChange(view: PatternLockerView, hitIndexList: List<Int>) {

            }

            override fun onClear(view: PatternLockerView) {
            }

            override fun onComplete(view: PatternLockerView, hitIndexList: List<Int>) {
                var pattern = ""
                hitIndexList.forEach {
                    // The hit indices are concatenated in order; for example, hits 0, 4, 8 give
                    // "048".
                    pattern += "$it"
                }
                // First pattern is remembered, the second one has to match it
                if (submitTime == 0) {
                    lastPassword = pattern
                    ToastUtil.toast("再次确认")
                    // submitTime becomes 1, so the next onComplete takes the comparison branch.
                    submitTime++
                    binding.patternLockerView.clearHitState()
                } else {
                    if (lastPassword == pattern) {
                        ToastUtil.toast("设置成功")
                        SpUtil.saveValue(CacheKey.LOCK, pattern)
                        // Refreshing with a saved pattern hides the pattern view and shows the
                        // clear button.
                        refreshPassWord()
                    } else {
                        // Marks the drawn pattern as an error before the reset.
                        binding.patternLockerView.updateStatus(true)
                        ToastUtil.toast("两次密码不一致,请从新设置")
                        // Clearing is delayed by 1000 ms so the error state stays visible briefly.
                        binding.patternLockerView.postDelayed({
                            binding.patternLockerView.clearHitState()
                        }, 1000)
                        // Resetting both fields sends the next completed pattern back to the
                        // first-entry branch.
                        submitTime = 0
                        lastPassword = ""
                    }
                }
            }

            override fun onStart(view: PatternLockerView) {

            }

        })
    }

    private fun showAppLock() {
        // Shows the pattern view when setup starts; refreshPassWord sets it to GONE once a pattern
        // is stored.
        binding.patternLockerView.setVisible(true)
    }
}
