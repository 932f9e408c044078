package com.cyridex.themify.feature.launcher

import android.content.Intent
import android.os.Looper
import androidx.lifecycle.Lifecycle
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The launcher as the Home app: started with the home intent, its widget host and manager come from the activity component. */
@RunWith(RobolectricTestRunner::class)
class LauncherActivityTest {

    @Test
    fun theHomeScreenStarts() {
        val home = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)
        val controller = Robolectric.buildActivity(LauncherActivity::class.java, home).setup()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(Lifecycle.State.RESUMED, controller.get().lifecycle.currentState)
    }
}
