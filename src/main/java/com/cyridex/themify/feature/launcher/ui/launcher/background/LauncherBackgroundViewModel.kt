package com.cyridex.themify.feature.launcher.ui.launcher.background

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import repository.DebugRepository
import repository.FileRepository
import app.sync5.DebugSettingsRepository
import app.sync5.WallpaperContentRepository
import app.wallpaper.ApplyWallpaperUseCase
import app.wallpaper4.InitialBackgroundState
import app.wallpaper4.WallpaperLoader
import app.settings3.SettingsMapper
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn

class LauncherBackgroundViewModel(
    wallpapersRepository: WallpaperContentRepository,
    debugRepository: DebugRepository,
    fileRepository: FileRepository,
    setupAndUpdateWallpaperUseCase: ApplyWallpaperUseCase
) : ViewModel() {

    /**
     * Reloads the background whenever the wallpaper content or the debug server URL changes.
     * distinctUntilChanged skips an identical wallpaper source, and mapLatest cancels an unfinished
     * load when a newer source arrives. WhileSubscribed(5000) keeps the upstream alive for five seconds after
     * the last subscriber leaves.
     */
    val backgroundState = wallpapersRepository.contentFlow
        .combine(
            (debugRepository as DebugSettingsRepository).serverUrlFlow
        ) { wallpaper, debugSettings -> SettingsMapper(8)(wallpaper, debugSettings) as app.wallpaper4.WallpaperSource }
        .distinctUntilChanged()
        .onStart { }
        .mapLatest {
            WallpaperLoader(
                fileRepository = fileRepository,
                applyWallpaperUseCase = setupAndUpdateWallpaperUseCase
            )(it)
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = InitialBackgroundState
        )
}
