/*
 * Builds the hint state by combining four flows: the settings flow reached through the content
 * repository's settings holder, the content items, and the debug repository's mockData and
 * crashReports. The combined value goes through transform 9 and an attached ReportSuspend step.
 * The result is held as state starting at NoOption. readThemePreview starts
 * FullScreenHintLoadCoroutine in the same scope.
 */
package com.cyridex.themify.feature.details.common.hint

import androidx.lifecycle.ViewModel
import combining.CombineTransform
import app.sync5.CombinedContentRepository
import app.sync5.DebugSettingsRepository
import app.debug.banner.FlowUtils
import app.hint.preview.FullScreenHintLoadCoroutine
import app.hint.preview.ReportSuspend
import app.widget.animation.NoOption
import local.SettingsRepository
import app.themelist.CoroutineUtils
import repository.ContentRepository
import repository.DebugRepository
import scopes.SplashPhase
import sharing.SharingStarts
import kotlinx.coroutines.flow.Flow
import transforms.TransformedFlow
import app.widget.animation.NoOption.INSTANCE as NoOption

class FullScreenHintPreviewViewModel(
    val contentRepository: ContentRepository,
    debugRepository: DebugRepository,
) : ViewModel() {

    val hintState = run {
        val contentData = contentRepository as CombinedContentRepository
        // The repository and the settings holder's repository are cast to concrete types here, so
        // other implementations throw ClassCastException at construction. The settings flow is
        // then treated as an untyped Flow so that it fits combineFour.
        val settingsFlow = (contentData.settingsHolder.repository as SettingsRepository).settingsFlow as Flow<*>
        val itemsFlow = contentData.items
        val debugSettings = debugRepository as DebugSettingsRepository
        val combinedFlow = FlowUtils.combineFour(
            settingsFlow,
            itemsFlow,
            debugSettings.mockData,
            debugSettings.crashReports,
            CombineTransform(1, null),
        )
        val mappedFlow = TransformedFlow(combinedFlow, 9)
        FlowUtils.stateIn(
            FlowUtils.attach(ReportSuspend(null), mappedFlow),
            SplashPhase.scope(this),
            SharingStarts.whileSubscribed(5000L, 2),
            NoOption,
        )
    }

    /**
     * Each call is a separate coroutine that neither waits for nor cancels an earlier one.
     */
    fun readThemePreview() {
        CoroutineUtils.launch(
            SplashPhase.scope(this),
            null,
            0,
            FullScreenHintLoadCoroutine(this, null),
            3,
        )
    }
}
