/*
 * Checks IndexedFlow, which turns a source flow into a derived flow chosen by an integer index.
 * Index 27 turns skip decisions into catalog actions and 16 turns them into native-banner sources.
 * Index 20 maps banner events to visibility, and 25 followed by 26 keeps only container closes, as
 * catalog returns. A null value makes the mapping end in NullPointerException.
 */
package app.flow9

import app.banner8.BannerVisibility
import app.banner8.NativeBanner
import app.banner8.NoBannerSource
import app.catalog.ui.CatalogNativeBannerAction
import app.catalog.ui.CatalogReturnAction
import app.catalog.ui.NoCatalogAction
import app.premium.PurchaseEvent
import app.wallpaper3.MonetizationParams
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import premium.CloseSnContainer
import premium.DontSkip
import premium.GetPremiumStrip
import premium.IdleEvent
import premium.ShowGooglePlayReviewPage
import premium.Skip

class IndexedFlowTest {

    /**
     * The unchecked cast lets one helper gather any index's output, and toList ends because every
     * source here is a finite flowOf.
     */
    private fun collect(source: Flow<Any?>, index: Int): List<Any?> = runBlocking {
        @Suppress("UNCHECKED_CAST")
        (IndexedFlow(source, index) as Flow<Any?>).toList()
    }

    @Test
    fun `the catalog opens the native banner of a placement that must not be skipped`() {
        val decisions = flowOf(Skip.INSTANCE, DontSkip(GetPremiumStrip.INSTANCE))

        // One output per decision: Skip gives NoCatalogAction, and DontSkip gives a
        // CatalogNativeBannerAction keyed by the placement's key.
        assertEquals(
            listOf(NoCatalogAction, CatalogNativeBannerAction(GetPremiumStrip.INSTANCE.key())),
            collect(decisions, 27),
        )
        // At index 16 the same decisions give NoBannerSource for Skip and, for DontSkip, a
        // NativeBanner whose MonetizationParams hold the placement key.
        assertEquals(
            listOf(NoBannerSource, NativeBanner(MonetizationParams(GetPremiumStrip.INSTANCE.key()))),
            collect(decisions, 16),
        )
    }

    @Test
    fun `the catalog returns only when the banner container closes`() {
        val events = flowOf(IdleEvent, CloseSnContainer.INSTANCE, IdleEvent)
        // The page's commands and purchase reports share the events flow and pass without a close.
        val page = flowOf(ShowGooglePlayReviewPage.INSTANCE, PurchaseEvent("banner"), CloseSnContainer.INSTANCE)
        // Index 25's output feeds index 26. The two CloseSnContainer values, one from each merged
        // source, become the two CatalogReturnAction values, and the other four values yield
        // nothing.
        val closed = IndexedFlow(IndexedFlow(merge(events, page), 25), 26)

        @Suppress("UNCHECKED_CAST")
        assertEquals(listOf(CatalogReturnAction, CatalogReturnAction), runBlocking { (closed as Flow<Any?>).toList() })
        // At index 20, IdleEvent maps to Visible and CloseSnContainer to Hidden, one visibility
        // per event, in order.
        assertEquals(
            listOf(BannerVisibility.Visible, BannerVisibility.Hidden, BannerVisibility.Visible),
            collect(events, 20),
        )
    }

    @Test(expected = NullPointerException::class)
    fun `a value of another type than the index expects fails the cast`() {
        // flowOf(null) emits a single null, and mapping it at index 27 must end in
        // NullPointerException.
        collect(flowOf(null), 27)
    }
}
