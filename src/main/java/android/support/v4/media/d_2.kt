package android.support.v4.media

import app.cohort.CohortSource
import app.events3.AdEventBus
import app.localization2.LocalizationManager
import app.sync5.ItemSourceHolder
import repository.AnalyticsRepository
import repository.BillingRepository
import repository.ContentRepository
import repository.DebugRepository

/**
 * The debug panel's settings use case (the debug view model's loadDebugPanelSettingsUseCase),
 * under the name R8 gave it: the sources the debug menu's state is combined from, in the order
 * the view model factory passes them.
 */
class d_2(
    /** The debug settings. */
    val a: DebugRepository,
    /** Holds the billing user id ([AdEventBus.tag]). */
    val b: AdEventBus,
    val c: BillingRepository,
    val d: AnalyticsRepository,
    val e: ContentRepository,
    val f: CohortSource,
    /** The content languages. */
    val g: LocalizationManager,
    /** The push notification token. */
    val h: ItemSourceHolder,
)
