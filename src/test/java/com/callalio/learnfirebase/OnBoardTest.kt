package com.callalio.learnfirebase

import android.content.Context

import com.callalio.learnfirebase.UI.Home_Screen
import com.callalio.learnfirebase.UI.OnBoard

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OnBoardTest {
    @Test
    fun nextStoresTheFlagAndOpensHome() {
        val activity = Robolectric.buildActivity(OnBoard::class.java).setup().get()
        activity.findViewById<android.view.View>(R.id.btn_next).performClick()

        val preferences = activity.getSharedPreferences(activity.packageName, Context.MODE_PRIVATE)
        assertTrue(preferences.getBoolean("newuser", false))
        assertEquals(Home_Screen::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }
}
