package client

import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import app.billing.session.Free
import app.sync5.BillingRepository
import banner.viewmodel.HtmlBannerFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.MainStart
import themify.aesthetic.themes.widget.wallpaper.app.icon.changer.pack.R

/**
 * The HTML paywall's page commands from MainActivity: the premium strip opens the
 * banner container with the HTML banner's page; the page's purchase command goes to the banner's
 * purchase step (Play Billing answers unavailable here: no product to buy, the user stays free),
 * its open command opens the page it names; an unknown command does nothing, and a URL that is
 * no page callback is not taken.
 */
@RunWith(RobolectricTestRunner::class)
class HtmlBannerPageCommandsTest {

    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    @Test
    fun thePagesPurchaseAndOpenCommandsReachTheAppAndOtherUrlsDoNot() {
        val start = MainStart("premium_strip" to "1")
        try {
            start.click(start.app.getString(R.string.strip_banner_title))
            fun banner() = start.activity.supportFragmentManager.fragments.filterIsInstance<HtmlBannerFragment>().singleOrNull()
            assertTrue(start.await { banner()?.view?.let { banner()!!.getWebView().url } != null })
            val webView = banner()!!.getWebView()
            val client = shadowOf(webView).webViewClient
            fun command(url: String) = client.shouldOverrideUrlLoading(webView, request(url))

            val product = "themify.android.sub.gr1.1y_20"
            assertTrue(command("app://purchase/$product"))
            assertTrue(start.await { "SnProductId(value=$product)" in start.logs })
            val billing = start.component.billingRepositoryProvider.get() as BillingRepository
            assertEquals(Free.INSTANCE, billing.premiumPlan.value)

            start.awaitStarted(0)
            assertTrue(command("app://open?path=https%3A%2F%2Fexample.invalid%2Foffer"))
            assertEquals(listOf(Intent.ACTION_VIEW to "https://example.invalid/offer"), start.awaitStarted().map { it.action to it.dataString })

            // An unknown command (an open without a path) is taken and does nothing; a scheme the
            // page callbacks do not have is refused: the web view loads it as it would.
            assertTrue(command("app://open"))
            assertFalse(command("market://details?id=$product"))
            assertEquals(emptyList<Intent>(), start.awaitStarted(2_000))
        } finally {
            start.close()
        }
    }
}
