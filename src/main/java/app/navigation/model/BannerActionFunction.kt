/*
 * Adapts a MonetizationBannerViewModel to a no-argument callback, and the kind fixed at
 * construction picks both the reference name it reports and what invoke does. Kind 0 calls routeTo
 * on the bound model. Every other kind reads the placement id from the model's args and sends it
 * with a tracking event.
 */
package app.navigation.model

import com.cyridex.themify.feature.banner.monetization.MonetizationBannerViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to MonetizationBannerViewModel.routeTo (kind 0) or onCloseBanner (kind 1).
class BannerActionFunction(
    model: MonetizationBannerViewModel,
    val kind: Int,
) : FunctionReferenceImpl(
        0,
        model,
        MonetizationBannerViewModel::class.java,
        if (kind != 1) "routeTo" else "onCloseBanner",
        if (kind != 1) "routeTo()V" else "onCloseBanner()V",
        0,
    ),
    Function0<Unit> {
    /**
     * The receiver is the model given to the constructor, so invoke needs no arguments. Only kind
     * 0 routes; kind 1 and any other value fall through to the tracking call.
     */
    override fun invoke() {
        val model = receiver as MonetizationBannerViewModel
        when (kind) {
            0 ->
                when (kind) {
                    0 -> model.routeTo()
                    else -> {
                        val placement = model.args.placementId
                        model.subscriptionEventsTracker.trackEvent("emb_011", placement)
                    }
                }
            else ->
                when (kind) {
                    0 -> model.routeTo()
                    else -> {
                        val placement = model.args.placementId
                        model.subscriptionEventsTracker.trackEvent("emb_011", placement)
                    }
                }
        }
    }
}
