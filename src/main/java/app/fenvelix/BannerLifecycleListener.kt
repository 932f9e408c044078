package app.fenvelix

import billing.SuccessPurchase
import premium.BaseEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow

/**
 * The banner ("sn") interactor the view models are given; [BannerViewModel] implements it.
 */
interface BannerLifecycleListener {

    /**
     * Banner events as they are emitted, without replay: the shown banner's events
     * (premium.BaseEvent) and premium.CloseSnContainer when its container closes.
     */
    val eventsFlow: SharedFlow<Any>

    /** Read-only view of [eventsFlow]. */
    val eventsState: SharedFlow<Any>

    /** What the banner's loading reports (the skip decisions, as [errorState]). */
    val loadingFlow: SharedFlow<Any>

    /**
     * The skip decisions of a banner that could not be shown (premium.Skip: go on without it;
     * premium.DontSkip: show the native banner of its placement instead).
     */
    val errorState: SharedFlow<Any>

    /** Reports [purchase] as made from the banner of the stored deep link. */
    fun trackPurchase(purchase: SuccessPurchase)

    /** Reports that the banner of the stored deep link was viewed. */
    fun trackPlacementEvent()

    /** Removes the banner fragment. */
    fun loadUpdates()

    /** Emits the closing event and starts the banner job. */
    suspend fun collectEvents()

    /** Shows the banner for [event]. */
    fun handleDeepLink(event: BaseEvent)

    /**
     * The banner of the stored deep link (its event and placement; null while none), which the
     * banner debug panel follows.
     */
    fun providerKey(): Flow<Any?>

    /** Suspends until the launch data has been read once. */
    suspend fun awaitYearlyPrice()
}
