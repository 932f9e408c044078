package com.cyridex.themify.core.live.wallpaper

import android.service.wallpaper.WallpaperService
import app.base.AppComponentBridge as BaseComponent
import app.livewallpaper.LiveWallpaperCollector
import app.livewallpaper.LiveWallpaperComponent
import app.livewallpaper.LiveWallpaperEngine
import app.sync5.WallpaperContentRepository
import c20.g2_2
import c20.s0_2
import d40.a_2
import dagger.hilt.android.internal.managers.ServiceComponentManager
import ry.b_2
import app.themelist.j_2

class VideoLiveWallpaperService : WallpaperService(),
    b_2 {
    private val scope = dn.b_2.U(j_2.v() + s0_2.b)
    private var job: g2_2? = null

    lateinit var appSettings: WallpaperContentRepository

    var videoPath: String? = null

    @Volatile
    private var componentManager: ServiceComponentManager? = null
    private val lock = Any()
    private var injected = false
    override fun a(): Any {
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
            a_2.a(arrayOf<Any>())
        }
    }

    /**
     * Injection runs only on the first call. appSettings is assigned before super.onCreate(), so
     * it is set by the time the service finishes creating.
     */
    private fun injectIfNeeded() {
        if (!injected) {
            injected = true
            val component = a() as LiveWallpaperComponent
            appSettings = (component as BaseComponent).appComponent.wallpaperContentRepositoryProvider.get()
        }
        super.onCreate()
    }

    override fun onCreate() {
        injectIfNeeded()
        log("service on create")
        // Any earlier job gets a(null) before being replaced, so the field holds one job at a
        // time. onDestroy does the same and then clears it.
        job?.a(null)
        job = j_2.r0(scope, null, 0, LiveWallpaperCollector(this, null), 3)
    }

    override fun onCreateEngine(): WallpaperService.Engine {
        return LiveWallpaperEngine(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        log("service on destroy")
        job?.a(null)
        job = null
    }

}
