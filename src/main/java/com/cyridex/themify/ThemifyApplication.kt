package com.cyridex.themify

import androidx.hilt.work.HiltWorkerFactory
import app.base.ImageCacheFactory
import app.base.ThemifyBaseApplication
import coil.ImageLoader
import coil.ImageLoaderFactory
import coil.disk.DiskCache
import coil.memory.MemoryCache
import startupwork.StartupWork

/**
 * The application. Its Hilt base builds the application component and sets the two injected
 * fields in onCreate, then the start-up work starts; it gives Coil the image loader with the app's
 * memory and disk caches.
 */
open class ThemifyApplication : ThemifyBaseApplication(), ImageLoaderFactory {

    /** The component's worker factory (unscoped, set once in onCreate). */
    lateinit var injectedDependency: HiltWorkerFactory

    /** The start-up work (binding 0), created when the application starts it. */
    lateinit var lazyDependency: dagger.Lazy<StartupWork>

    override fun onCreate() {
        super.onCreate()
        lazyDependency.get().start()
    }

    override fun newImageLoader(): ImageLoader =
        ImageLoader.Builder(this)
            .memoryCache { ImageCacheFactory(this, 0).invoke() as MemoryCache }
            .diskCache { ImageCacheFactory(this, 1).invoke() as DiskCache }
            .build()
}
