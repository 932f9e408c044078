/*
 * Keeps the desktop state live. It combines installed apps, cells, wallpaper and an
 * AwakeStateTransform source into one screen flow. MapDesktopStateUseCase turns that flow into
 * Render states. Each state is applied to the view model by LauncherStateUpdater and then passed
 * to AddEmptyCellsToLastDesktopPageUseCase. The call suspends until the flow ends or the
 * collecting coroutine is cancelled.
 */
package app.launcher.cellmove

import app.analytics.queue.MappingFlow
import app.desktop.MapDesktopStateUseCase
import app.widget.loader.AwakeStateTransform
import app.widget.loader.WidgetLoadCoroutine
import com.cyridex.themify.feature.launcher.ui.launcher.screen.LauncherScreenViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach

/**
 * Метод [invoke] предназначен для загрузки элементов рабочего стола.
 *
 */
internal class LauncherItemsObserver(private val model: LauncherScreenViewModel) {

    suspend operator fun CoroutineScope.invoke() {
        val screenFlow = model.getScreenFlowUseCase.run {
            val installedAppsWithSyncStatusFlow = MappingFlow(
                appRepository.installedAppsWithSyncStatusFlow,
                20,
            )

            val cellFlow = MappingFlow(
                cellRepository.cellFlow.distinctUntilChanged(),
                19,
            )

            val wallpaperFlow = MappingFlow(
                wallpaperRepository.wallpaperFlow.distinctUntilChanged(),
                21,
            )

            // combine emits nothing until all four sources have emitted once, then re-emits on any
            // change. mapLatest drops unfinished wallpaper work when a newer wallpaper arrives.
            combine(
                installedAppsWithSyncStatusFlow,
                cellFlow,
                wallpaperFlow.mapLatest(WidgetLoadCoroutine(this)),
                AwakeStateTransform(),
            ).flowOn(dispatcherDefault)
        }

        // The inner flowOn keeps the combine on dispatcherDefault. The flowOn below moves only the
        // state mapping and the updater step onto the IO dispatcher, while the collector runs in
        // the caller's context.
        MapDesktopStateUseCase(17, screenFlow.distinctUntilChanged(), model)
            .onEach(LauncherStateUpdater(model))
            .flowOn(model.ioDispatcher)
            .collect(
                AddEmptyCellsToLastDesktopPageUseCase(model, 1),
            )
    }

}
