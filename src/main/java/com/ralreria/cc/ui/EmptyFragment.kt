/*
 * Fragment that inflates FragEmptyBinding and does no data loading or view setup.
 */
package com.ralreria.cc.ui

import com.kotlin.basiclib.base.CommonBaseFragment
import com.ralreria.cc.databinding.FragEmptyBinding

class EmptyFragment : CommonBaseFragment<FragEmptyBinding>() {
    override fun initData() {
    }

    override fun initView() {

    }
}
