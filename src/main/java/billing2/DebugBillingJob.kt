/*
 * Assembles the debug panel model from a positional payload of settings and a premium flag read
 * from the debug settings repository. Each run casts the fourteen payload entries, fetches the
 * flag on the repository's IO dispatcher, and emits exactly one DebugPanel to the given collector.
 */
package billing2

import android.support.v4.media.d_2
import app.model.AbTestContentCohort
import app.model.AnalyticsCohort
import app.model.AvailableContentLanguages
import app.model.BlockingAds
import app.model.BuildMode
import app.model.Cdn
import app.model.CdnType
import app.model.DebugPanel
import app.model.HintCohort
import app.model.Premium
import app.model.WallpaperAction
import app.notification.PushNotificationToken
import app.sync5.DebugSettingsRepository
import app.sync5.IconFetchCoroutine
import app.themelist.CoroutineUtils
import kotlinx.coroutines.flow.FlowCollector

class DebugBillingJob(
    private val debugTag: String,
    private val prefs: d_2,
) {
    /**
     * The payload needs at least fourteen entries in the order read below. A missing entry throws
     * an index error, and a wrong type throws ClassCastException, before anything is emitted.
     */
    suspend fun run(collector: FlowCollector<Any?>, payload: Array<Any?>) {
        val billing = payload[0] as DebugBilling
        val isShowThemeIdOnPreview = payload[1] as Boolean
        val wallpaperFromThemify = payload[2] as Boolean
        val server = payload[3] as BuildMode
        val isEnable = payload[4] as Boolean
        val cdnType = payload[5] as CdnType
        val environment = payload[6] as WallpaperAction
        val blockingAds = payload[7] as BlockingAds
        val isSnDebugPanelEnabled = payload[8] as Boolean
        val analyticsCohort = payload[9] as AnalyticsCohort
        val hintCohort = payload[10] as HintCohort
        val abTestContentCohort = payload[11] as AbTestContentCohort
        val availableContentLanguages = payload[12] as AvailableContentLanguages
        // Only the token's inner value reaches the panel, not the wrapper.
        val notificationToken = (payload[13] as PushNotificationToken).value

        val repo = prefs.a as DebugSettingsRepository
        // IconFetchCoroutine computes the flag on the IO dispatcher. It must return a Boolean, or
        // the cast fails.
        val isPremium = CoroutineUtils.withDispatcher(
            repo.ioDispatcher,
            IconFetchCoroutine(repo, null),
        ) as Boolean
        // The repository flag travels with the billing plan type in Premium, and the CDN enable
        // flag travels with its type in Cdn.
        val premiumModel = Premium(isPremium, billing.premiumStatus)
        val cdnModel = Cdn(isEnable, cdnType)
        collector.emit(
            DebugPanel(
                debugTag,
                premiumModel,
                isShowThemeIdOnPreview,
                wallpaperFromThemify,
                server,
                cdnModel,
                environment,
                billing.availableProducts,
                billing.consume,
                blockingAds,
                isSnDebugPanelEnabled,
                analyticsCohort,
                hintCohort,
                abTestContentCohort,
                availableContentLanguages,
                notificationToken
            )
        )
    }
}
