package app.analytics6

import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.Build
import android.provider.Settings
import app.events3.AdEventBus

/**
 * Holds the context and the analytics property together with lazily created values.
 *
 * Each value is only created when it is first accessed.
 *
 * These are the device details the settings screen's contact link carries (binding 215, the
 * settings view model's device source).
 */
class AnalyticsDependencies(
    val context: Context,
    val analyticsProperty: AdEventBus,
) {
    /**
     * NONE skips locking, so first access to each value must come from one thread; concurrent
     * first reads could create a value twice.
     */
    val deviceId: String by lazy(LazyThreadSafetyMode.NONE) { Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID).orEmpty() }

    val applicationVersion: String by lazy(LazyThreadSafetyMode.NONE) { context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty() }

    val osVersion: String by lazy(LazyThreadSafetyMode.NONE) { Build.VERSION.RELEASE }

    val isDebug: Boolean by lazy(LazyThreadSafetyMode.NONE) { (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0 }

    /** The application the details are of (its package name goes with them). */
    val appConfig: Context get() = context
}
