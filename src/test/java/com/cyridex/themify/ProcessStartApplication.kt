package com.cyridex.themify

import android.content.ContentProvider
import android.content.pm.PackageManager
import app.base.AppComponentImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/**
 * The Application as a device starts the process: the manifest's content providers are created
 * before Application.onCreate (FirebaseInitProvider starts the default Firebase app, androidx.startup's
 * InitializationProvider runs the app's initializers). Robolectric creates none by itself, so the
 * tests' application (robolectric.properties) does it here, in the providers' init order.
 *
 * All tests run in one JVM, and a device ends the process where a test only ends: the work an
 * earlier test's application started (its component's scopes on Dispatchers.IO, Default and Main,
 * with the DataStores and start-up jobs they run) would go on beside the next test and read files
 * Robolectric has deleted. So each application stops its predecessor's work before it starts.
 */
class ProcessStartApplication : ThemifyApplication() {

    override fun onCreate() {
        previous?.stopWork()
        previous = this
        val providers = packageManager.getPackageInfo(packageName, PackageManager.GET_PROVIDERS or PackageManager.GET_META_DATA).providers
        providers?.sortedByDescending { it.initOrder }?.forEach { info ->
            (Class.forName(info.name).getDeclaredConstructor().newInstance() as ContentProvider).attachInfo(this, info)
        }
        super.onCreate()
    }

    /** Cancels the scopes of this application's component (ids 8, 22 and 133). */
    private fun stopWork() {
        val component = generatedComponent() as AppComponentImpl
        listOf(component.coroutineScopeProvider, component.dataStoreScopeProvider, component.mainScopeProvider)
            .forEach { (it.get() as CoroutineScope).cancel() }
    }

    private companion object {
        /** The application of the test before (Robolectric makes one per test). */
        var previous: ProcessStartApplication? = null
    }
}
