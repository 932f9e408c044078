package com.cyridex.themify.feature.settings

import app.consent3.NotRequired
import app.consent3.Required
import deviceinfo.DeviceInfo
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import settings.SettingsEntry

/** The settings screen (job: settings): what its rows show, built from the view model's six sources. */
@RunWith(RobolectricTestRunner::class)
class SettingsViewModelTest {

    @get:Rule
    val folder = TemporaryFolder()

    private val fixture = SettingsFixture(folder)
    private val context = fixture.context

    @After
    fun close() = fixture.close()

    @Test
    fun theRowsShowTheCacheSizeTheDeviceDetailsAndTheFullAccessOfAFreeUser() = runBlocking {
        File(context.cacheDir, "image.png").writeBytes(ByteArray(3000))
        val notifications = fixture.notifications()
        val settings = fixture.viewModel(Required.INSTANCE, notifications)
        // The entry point reads whether the app has notification access (not granted here).
        notifications.on()

        val state = fixture.awaitState(settings)

        // Not premium: the full-access row shows; the rows' buttons share a label width of at least 85 dp.
        assertTrue(state.showFullAccess)
        assertEquals(SettingsEntry(85f), state.settingsEntry)
        assertFalse(state.iconSettings)
        // The contact link carries the OS and app versions and the device's id.
        val device = state.generalSettings as DeviceInfo
        assertEquals(android.os.Build.VERSION.RELEASE, device.osVersion)
        assertEquals(context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty(), device.applicationVersion)
        // The consent form requires its privacy options, so the privacy settings link shows.
        assertTrue(state.feedbackEnabled)
        // The clear row shows the cache's size and can be tapped while the cache holds anything.
        assertTrue(state.otherSettingsText.text, state.otherSettingsText.text.endsWith("KB"))
        assertTrue(state.otherSettingsEnabled)
    }

    @Test
    fun withoutRequiredPrivacyOptionsThePrivacySettingsLinkIsHidden() = runBlocking {
        val notifications = fixture.notifications()
        val settings = fixture.viewModel(NotRequired.INSTANCE, notifications)
        notifications.on()

        assertFalse(fixture.awaitState(settings).feedbackEnabled)
    }
}
