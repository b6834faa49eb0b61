package com.ralreria.cc.ui

import android.content.Intent
import android.widget.TextView
import com.lfmspfcfc.azffg.AppTest
import com.ralreria.app.MainActivity
import com.ralreria.cc.databinding.ActLoadpageBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

class LoadingActivityTest : AppTest() {

    @Test
    fun launcherStartsTheSplashWithItsViews() {
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(LoadingActivity::class.java.name, launch.component!!.className)
        val activity = Robolectric.buildActivity(LoadingActivity::class.java, launch).setup().get()
        val binding = ActLoadpageBinding.bind(activity.findViewById(com.lfmspfcfc.azffg.R.id.root_layout))
        assertTrue(binding.adImg.isAttachedToWindow)
        assertTrue(binding.tvCountdown is TextView)
    }
}
