/*
 * Runs a wallpaper service whose dependencies come from a Hilt service component that is built
 * lazily. onCreate must go through injectIfNeeded first, because that is where appSettings is set
 * and where super.onCreate is called. It then launches LiveWallpaperCollector.collectWallpapers in
 * a scope that uses a SupervisorJob on the IO dispatcher. onDestroy cancels that job, and each
 * engine handed out is a LiveWallpaperEngine bound to this service.
 */
package com.cyridex.themify.core.live.wallpaper

import android.service.wallpaper.WallpaperService
import app.base.AppComponentBridge
import app.livewallpaper.LiveWallpaperCollector
import app.livewallpaper.LiveWallpaperComponent
import app.livewallpaper.LiveWallpaperEngine
import app.sync5.WallpaperContentRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import timber.log.Timber
import dagger.hilt.android.internal.managers.ServiceComponentManager
import dagger.hilt.internal.GeneratedComponentManager

class VideoLiveWallpaperService : WallpaperService(),
    GeneratedComponentManager<Any> {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private var job: Job? = null

    lateinit var appSettings: WallpaperContentRepository

    var videoPath: String? = null

    @Volatile
    private var componentManager: ServiceComponentManager? = null
    private val lock = Any()
    private var injected = false
    /**
     * Double-checked locking: the volatile field allows a lock-free read once the component
     * manager is set, and the lock lets only the first concurrent caller create the
     * ServiceComponentManager.
     */
    override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(lock) {
                if (componentManager == null) {
                    componentManager = ServiceComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    companion object {
        fun log(message: String) {
            Timber.d(message)
        }
    }

    /**
     * The flag only stops appSettings from being fetched twice; super.onCreate still runs on every
     * call.
     */
    private fun injectIfNeeded() {
        if (!injected) {
            injected = true
            val component = generatedComponent() as LiveWallpaperComponent
            appSettings = (component as AppComponentBridge).appComponent.wallpaperContentRepositoryProvider.get() as WallpaperContentRepository
        }
        super.onCreate()
    }

    override fun onCreate() {
        injectIfNeeded()
        log("service on create")
        // Cancels any collector left from an earlier onCreate, so only one collecting job runs at
        // a time.
        job?.cancel(null)
        job = scope.launch { LiveWallpaperCollector(this@VideoLiveWallpaperService).collectWallpapers() }
    }

    override fun onCreateEngine(): WallpaperService.Engine {
        return LiveWallpaperEngine(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        log("service on destroy")
        job?.cancel(null)
        job = null
    }

}
