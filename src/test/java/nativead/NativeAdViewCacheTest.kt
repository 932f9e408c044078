/*
 * Checks that NativeAdViewCache keeps one view per NativeManualId: the same id returns the same
 * instance, another id gets a different view, and each view carries the id it was built for.
 */
package nativead

import ads.nativeplacement.NativeManualId
import ads.nativeplacement.ThemesPlacement
import android.app.Activity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Native ads in the feed: one native ad view per ad slot, built from view_native_ad. */
@RunWith(RobolectricTestRunner::class)
class NativeAdViewCacheTest {

    @Test
    fun eachSlotKeepsItsOwnView() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val cache = NativeAdViewCache(activity)
        val first = NativeManualId(0, ThemesPlacement)
        val second = NativeManualId(5, ThemesPlacement)

        // assertSame compares references, so a view rebuilt on each lookup would fail here even if
        // it looked identical.
        val view = cache.getAdView(first)
        assertSame(view, cache.getAdView(first))
        assertNotSame(view, cache.getAdView(second))
        assertEquals(first, view.manualId)
    }
}
