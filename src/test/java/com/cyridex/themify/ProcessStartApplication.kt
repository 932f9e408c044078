package com.cyridex.themify

import android.content.ContentProvider
import android.content.pm.PackageManager

/**
 * The Application as a device starts the process: the manifest's content providers are created
 * before Application.onCreate (FirebaseInitProvider starts the default Firebase app, androidx.startup's
 * InitializationProvider runs the app's initializers). Robolectric creates none by itself, so the
 * tests' application (robolectric.properties) does it here, in the providers' init order.
 */
class ProcessStartApplication : ThemifyApplication() {

    override fun onCreate() {
        val providers = packageManager.getPackageInfo(packageName, PackageManager.GET_PROVIDERS or PackageManager.GET_META_DATA).providers
        providers?.sortedByDescending { it.initOrder }?.forEach { info ->
            (Class.forName(info.name).getDeclaredConstructor().newInstance() as ContentProvider).attachInfo(this, info)
        }
        super.onCreate()
    }
}
