package com.cyridex.themify

import android.content.ContentProvider
import android.content.pm.PackageManager
import app.base.AppComponentImpl
import dagger.internal.DoubleCheck
import java.lang.reflect.Method
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import org.robolectric.TestLifecycleApplication

/**
 * The Application as a device starts the process: the manifest's content providers are created
 * before Application.onCreate (FirebaseInitProvider starts the default Firebase app, androidx.startup's
 * InitializationProvider runs the app's initializers). Robolectric creates none by itself, so the
 * tests' application (robolectric.properties) does it here, in the providers' init order. After each
 * test the component's coroutine scopes are cancelled, as the process's end would stop them, so no
 * work of a finished test's application runs on into the next tests.
 */
class ProcessStartApplication : ThemifyApplication(), TestLifecycleApplication {

    override fun onCreate() {
        val providers = packageManager.getPackageInfo(packageName, PackageManager.GET_PROVIDERS or PackageManager.GET_META_DATA).providers
        providers?.sortedByDescending { it.initOrder }?.forEach { info ->
            (Class.forName(info.name).getDeclaredConstructor().newInstance() as ContentProvider).attachInfo(this, info)
        }
        super.onCreate()
    }

    override fun beforeTest(method: Method) = Unit

    override fun prepareTest(test: Any) = Unit

    override fun afterTest(method: Method) {
        val component = generatedComponent() as AppComponentImpl
        val instance = DoubleCheck::class.java.getDeclaredField("instance").apply { isAccessible = true }
        AppComponentImpl::class.java.declaredFields.forEach { field ->
            field.isAccessible = true
            val provider = field.get(component) as? DoubleCheck<*> ?: return@forEach
            (instance.get(provider) as? CoroutineScope)?.cancel()
        }
    }
}
