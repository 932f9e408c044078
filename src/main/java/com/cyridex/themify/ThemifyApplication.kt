package com.cyridex.themify

import androidx.hilt.work.HiltWorkerFactory
import app.base.ImageCacheFactory
import app.base.ThemifyBaseApplication
import coil.ImageLoader
import coil.ImageLoaderFactory
import coil.disk.DiskCache
import coil.memory.MemoryCache
import okhttp3.OkHttpClient

/**
 * The application. Its Hilt base builds the application component and sets the two injected
 * fields in onCreate; it gives Coil the image loader with the app's memory and disk caches.
 */
class ThemifyApplication : ThemifyBaseApplication(), ImageLoaderFactory {

    /** The component's worker factory (unscoped, set once in onCreate). */
    lateinit var injectedDependency: HiltWorkerFactory

    /** The image download client, created on first use. */
    lateinit var lazyDependency: dagger.Lazy<OkHttpClient>

    override fun newImageLoader(): ImageLoader =
        ImageLoader.Builder(this)
            .memoryCache { ImageCacheFactory(this, 0).invoke() as MemoryCache }
            .diskCache { ImageCacheFactory(this, 1).invoke() as DiskCache }
            .okHttpClient { lazyDependency.get() }
            .build()
}
