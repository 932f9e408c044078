/*
 * Reads the meta-data of InitializationProvider from the manifest. It checks that each sync
 * initializer's class name is a key whose value is androidx.startup, which is how androidx.startup
 * finds initializers to run.
 */
package com.cyridex.themify.sync.initializer

import android.content.ComponentName
import android.content.pm.PackageManager
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The sync initializers run when the process starts: the manifest registers each with androidx.startup. */
@RunWith(RobolectricTestRunner::class)
class StartupRegistrationTest {

    @Test
    fun everySyncInitializerIsRegistered() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val provider = context.packageManager.getProviderInfo(
            ComponentName(context, InitializationProvider::class.java),
            PackageManager.GET_META_DATA,
        )
        // The keys are fully qualified initializer class names. Only entries whose value is the
        // string androidx.startup count as registered.
        val registered = provider.metaData.keySet().filter { provider.metaData.getString(it) == "androidx.startup" }
        val initializers = listOf(
            SyncContentInitializer::class, SyncLaucherCellsInitializer::class, SyncUserCohortInitializer::class,
            SyncUserRetentionInitializer::class, SyncFullPreviewContentHintCohortInitializer::class,
        ).map { it.java.name }
        // containsAll lets the manifest register further initializers beyond these five. On
        // failure, the message prints the registered list.
        assertTrue(registered.toString(), registered.containsAll(initializers))
    }
}
