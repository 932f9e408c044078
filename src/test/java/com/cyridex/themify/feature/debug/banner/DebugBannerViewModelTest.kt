package com.cyridex.themify.feature.debug.banner

import app.fenvelix.BannerLifecycleListener
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import premium.BaseEvent
import premium.CustomEvent
import premium.CustomPlacement
import premium.SnEventName

/** The debug banner panel: it lists the banner events sent while it is shown, and none from before. */
@RunWith(RobolectricTestRunner::class)
class DebugBannerViewModelTest {

    /** The banner interactor's side the panel reads: its events. */
    private class Banners : BannerLifecycleListener {
        override val eventsFlow = MutableSharedFlow<BaseEvent>()
        override val eventsState get() = eventsFlow
        override fun trackPlacementEvent() = Unit
        override val loadingFlow = kotlinx.coroutines.flow.MutableSharedFlow<Any>()
        override fun trackPurchase(purchase: billing.SuccessPurchase) = Unit
        override fun loadUpdates() = Unit
        override suspend fun collectEvents() = Unit
        override fun handleDeepLink(event: BaseEvent) = Unit
        override suspend fun awaitYearlyPrice() = Unit
        override fun providerKey() = kotlinx.coroutines.flow.flowOf<Any?>(null)
        override val errorState = MutableSharedFlow<Any>()
    }

    @Test
    fun panelShowsEachBannerEventSentWhileItIsOpenButNotEarlierOnes() = runBlocking {
        val banners = Banners()
        val panel = DebugBannerViewModel(banners)
        // Sent before the panel is open: nobody listens, so it is not shown later.
        banners.eventsFlow.emit(CustomEvent(SnEventName("earlier")))

        val shown = async(start = CoroutineStart.UNDISPATCHED) { withTimeout(30_000) { panel.bannerState.first() } }
        banners.eventsFlow.emit(CustomEvent(SnEventName("open_premium"), CustomPlacement("settings")))

        assertEquals(DebugBannerUiModel("open_premium", "Custom(event=settings)"), shown.await())
    }
}
