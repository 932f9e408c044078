package app.launcher2

import app.ads.state.Content
import app.billing.session.LaunchSession
import app.billing.session.PlanType
import app.sync5.CombinedContentRepository
import app.sync5.LaunchDataRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import preferences.AppPreferences
import repository.BillingRepository

// The sources DataHolder.flow() reads, under the names it calls them.

/** The live wallpaper categories. */
internal fun CombinedContentRepository.observeContent(): Flow<List<Content>> = observeWallpaperList()

/** The premium plan. */
internal val BillingRepository.purchaseState: Flow<PlanType>
    get() = subscriptions

/** The stored launch session number as a [LaunchSession]. */
internal val LaunchDataRepository.launchState: Flow<LaunchSession>
    get() = localDataStore.launchSessionFlow.map { LaunchSession(it) }

/** Whether this is the first launch (an unset flag counts as true, as in checkFirstTime). */
internal val LaunchDataRepository.launchSettings: Flow<Boolean>
    get() = localDataStore.appPreferences.dataStore.data.map { it[AppPreferences.isFirstLaunch] ?: true }
