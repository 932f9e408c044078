package com.cyridex.themify

import android.app.Activity
import android.app.Application
import android.content.ContentProvider
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.AndroidUiDispatcher
import app.base.AppComponentImpl
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import dagger.internal.DoubleCheck
import java.lang.reflect.Method
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext
import org.robolectric.TestLifecycleApplication
import timber.log.Timber

/**
 * The Application as a device starts the process: the manifest's content providers are created
 * before Application.onCreate (FirebaseInitProvider starts the default Firebase app, androidx.startup's
 * InitializationProvider runs the app's initializers). Robolectric creates none by itself, so the
 * tests' application (robolectric.properties) does it here, in the providers' init order. After each
 * test the component's coroutine scopes and the view models of the activities the test created are
 * cancelled, and the log trees it planted are uprooted, as the process's end would stop them, so no
 * work of a finished test's application runs on into the next tests (nor logs into their trees);
 * Remote Config's stand-in, which keeps one client per JVM, forgets its client with the values a
 * test activated, as a new process starts with a client of its own. Before each test Compose's
 * main dispatcher (one per JVM) is restarted: Robolectric clears the main looper between tests,
 * dropping the dispatch that dispatcher had posted while its "scheduled" flags stay set, so without
 * this every later Compose task (recompositions, the global snapshot manager) would only queue.
 */
class ProcessStartApplication : ThemifyApplication(), TestLifecycleApplication {

    private val activities = ArrayList<Activity>()

    override fun onCreate() {
        // A device runs an application that names no process in its manifest in the process named after its
        // package. This host's package parser leaves that name unset and fills it in only on the package
        // manager's copy, which is a copy of its own once the application has meta-data; WorkManager then takes
        // this process for a secondary one and schedules nothing.
        applicationInfo.processName = applicationInfo.processName ?: packageName
        registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) { activities += activity }
            override fun onActivityStarted(activity: Activity) = Unit
            override fun onActivityResumed(activity: Activity) = Unit
            override fun onActivityPaused(activity: Activity) = Unit
            override fun onActivityStopped(activity: Activity) = Unit
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
            override fun onActivityDestroyed(activity: Activity) = Unit
        })
        val providers = packageManager.getPackageInfo(packageName, PackageManager.GET_PROVIDERS or PackageManager.GET_META_DATA).providers
        providers?.sortedByDescending { it.initOrder }?.forEach { info ->
            (Class.forName(info.name).getDeclaredConstructor().newInstance() as ContentProvider).attachInfo(this, info)
        }
        super.onCreate()
    }

    override fun beforeTest(method: Method) {
        val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch").forEach {
            AndroidUiDispatcher::class.java.getDeclaredField(it).apply { isAccessible = true }.setBoolean(dispatcher, false)
        }
        dispatcher.dispatch(EmptyCoroutineContext, Runnable {})
    }

    override fun prepareTest(test: Any) = Unit

    override fun afterTest(method: Method) {
        val component = generatedComponent() as AppComponentImpl
        val instance = DoubleCheck::class.java.getDeclaredField("instance").apply { isAccessible = true }
        AppComponentImpl::class.java.declaredFields.forEach { field ->
            field.isAccessible = true
            val provider = field.get(component) as? DoubleCheck<*> ?: return@forEach
            (instance.get(provider) as? CoroutineScope)?.cancel()
        }
        activities.filterIsInstance<ComponentActivity>().forEach { it.viewModelStore.clear() }
        Timber.uprootAll()
        FirebaseRemoteConfig::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }
}
