package com.cyridex.themify.feature.banner.monetization

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.base.AppComponentImpl
import app.base.ViewModelModule
import app.billing.BillingBridge
import app.billing.product.Amount
import app.billing.product.BillingPeriod
import app.billing.product.Code
import app.billing.product.Currency
import app.billing.product.DayPeriod
import app.billing.product.Description
import app.billing.product.Duration
import app.billing.product.Formatted
import app.billing.product.Name
import app.billing.product.Offer
import app.billing.product.PeriodSettings
import app.billing.product.PlanId
import app.billing.product.ProductInformation
import app.billing.product.SubscriptionPrice
import app.billing.product.SubscriptionProduct
import app.billing.product.Title
import app.billing.product.Token
import app.billing.product.WeekPeriod
import app.billing.product.YearPeriod
import app.paywall.MonetizationRender
import com.cyridex.themify.ThemifyApplication
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Job 7.3, the native monetization banner (ViewModelFactory case 24): while Play Billing has not
 * answered (it never connects here) the banner offers the yearly and the weekly plan at their
 * default prices, the weekly one with its free trial; once the store's product details reach the
 * billing bridge, the banner offers the store's prices.
 */
@RunWith(RobolectricTestRunner::class)
class MonetizationBannerViewModelTest {

    private fun subscription(id: String, price: String, period: String, trial: BillingPeriod?) = SubscriptionProduct(
        id,
        ProductInformation(Title(id), Name(id), Description("")),
        SubscriptionPrice(Formatted(price), Amount(0.0), Currency("EUR"), BillingPeriod(Code(period), Duration(1), if (period == "P1Y") YearPeriod.instance else WeekPeriod.instance), trial),
        Offer(null, PlanId(id), Token("token")),
    )

    /** The banner's (year, week) payment texts once [viewModel]'s state offers a year at [yearly]. */
    private fun offers(viewModel: MonetizationBannerViewModel, yearly: String): Pair<String, String> {
        val deadline = System.currentTimeMillis() + 30_000
        fun shown() = (viewModel.uiState.value as? MonetizationRender)?.takeIf { yearly in it.monetizationTextPerYearText.paymentButtonText.text }
        while (shown() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val render = shown() ?: error("the banner never offered $yearly: ${viewModel.uiState.value}")
        return render.monetizationTextPerYearText.paymentButtonText.text to render.monetizationTextPerWeekText.paymentButtonText.text
    }

    @Test
    fun theBannerOffersDefaultPricesUntilTheStoreAnswersThenTheStoresPrices() {
        val app = ApplicationProvider.getApplicationContext<ThemifyApplication>()
        val component = app.generatedComponent() as AppComponentImpl
        val viewModel = ViewModelModule(component, SavedStateHandle(mapOf("placementId" to "settings")), RetainedLifecycleImpl())
            .hiltViewModelMap.getValue(MonetizationBannerViewModel::class.java).get() as MonetizationBannerViewModel
        // The banner's screen collects its state while it shows.
        val job = MainScope().launch { viewModel.uiState.collect {} }

        // No product details: the default prices, and the trial (no trial purchase in the history).
        assertEquals("$19.99 per year" to "3 days free, then $4.99 per week", offers(viewModel, "$19.99"))

        // The store answers the product query: BillingManager hands the details to the billing bridge.
        val bridge = component.billingBridgeProvider.get() as BillingBridge
        bridge.onAvailableProductsUpdated(
            arrayListOf<PeriodSettings>(
                subscription("themify.android.sub.gr1.1y_20", "€24,99", "P1Y", null),
                subscription("themify.android.sub.gr1.1w3trial_5", "€5,49", "P1W", BillingPeriod(Code("P3D"), Duration(3), DayPeriod.instance)),
            ),
        )
        assertEquals("€24,99 per year" to "3 days free, then €5,49 per week", offers(viewModel, "€24,99"))
        job.cancel()
    }
}
