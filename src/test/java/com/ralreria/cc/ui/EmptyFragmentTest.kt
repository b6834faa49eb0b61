/*
 * Checks that MainActivity.getTabFragment gives an EmptyFragment for index 4, beyond its four
 * tabs, and that once added to the container that fragment's root view is a FrameLayout.
 */
package com.ralreria.cc.ui

import android.widget.FrameLayout
import com.lfmspfcfc.azffg.AppTest
import com.lfmspfcfc.azffg.R
import com.ralreria.app.MainActivity
import org.junit.Assert.assertTrue
import org.junit.Test

class EmptyFragmentTest : AppTest() {

    @Test
    fun theMainScreenGivesItForATabBeyondItsFourAndItShowsItsLayout() {
        val main = start(MainActivity::class.java)
        val fragment = main.getTabFragment(4)
        assertTrue(fragment is EmptyFragment)
        main.supportFragmentManager.beginTransaction().add(R.id.container, fragment).commitNow()
        assertTrue(fragment.requireView() is FrameLayout)
    }
}
