/*
 * Implements one suspend function type whose body is picked by caseId. captured holds the
 * receiver, which is a block, a view model or a worker, and payload holds the data; each case
 * casts both, so a caseId that doesn't match captured's type fails with ClassCastException. The
 * purchase cases build a PurchaseEventProductData, pass it to a tracker and then update their
 * model. The cohort cases log the error message followed by an end marker. Every path returns
 * Unit.
 */
package app.flow3

import app.logging.LogTree
import app.rewarded.RewardedEvent
import app.subscription.SubscriptionPurchasedEvent
import app.swipe.SwipeDragScopeOwner
import app.ui.LayoutHelpers
import billing.ProductType
import billing.SuccessPurchase
import com.cyridex.themify.feature.banner.monetization.MonetizationBannerViewModel
import com.cyridex.themify.feature.banner.premium.rewarded.PremiumRewardedViewModel
import com.cyridex.themify.feature.subscription.SubscriptionViewModel
import com.cyridex.themify.sync.worker.cohorts.SyncFullPreviewContentHintCohortWorker
import com.cyridex.themify.sync.worker.cohorts.SyncUserCohortWorker
import purchase.PurchaseEventProductData

/**
 * Suspend lambda shared by several callers; [caseId] selects which body runs.
 * Cases 0 and 1 run a drag block, 2 to 4 track a successful purchase,
 * 5 and 6 log a failed cohort sync.
 */
internal class EventTrackingLambda(
    private val caseId: Int,
    private val captured: Any,
    private val payload: Any?,
) : suspend (Any?, Any?) -> Any? {

    /**
     * Cases 0 and 1 ignore both arguments and keep the stored payload. Cases 2 to 4 take first as
     * a SuccessPurchase, and the rest take second as a Throwable. For example, caseId 5 with
     * second = IOException("timeout") logs "error -> timeout".
     */
    override suspend fun invoke(first: Any?, second: Any?): Any? = when (caseId) {
        0, 1 -> EventTrackingLambda(caseId, captured, payload).invokeSuspend()
        2, 3, 4 -> dispatchEvent(first as SuccessPurchase)
        else -> EventTrackingLambda(caseId, captured, second as Throwable).invokeSuspend()
    }

    /**
     * Builds a fresh instance carrying the event as payload, so this instance's own payload is
     * left unchanged.
     */
    suspend fun dispatchEvent(event: SuccessPurchase): Any? =
        EventTrackingLambda(caseId, captured, event).invokeSuspend()

    /**
     * The cast to a suspend function type can't be checked at runtime because of type erasure,
     * hence the suppression.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun invokeSuspend(): Any? {
        when (caseId) {
            0 -> {
                // The block's result is discarded; case 1 differs only in taking dragScope from a
                // SwipeDragScopeOwner.
                val block = captured as suspend (Any?) -> Any?
                block((payload as DragScopeOwner).dragScope)
            }
            1 -> {
                val block = captured as suspend (Any?) -> Any?
                block((payload as SwipeDragScopeOwner).dragScope)
            }
            2 -> {
                val event = payload as SuccessPurchase
                val model = captured as MonetizationBannerViewModel
                model.snInteractor.trackPurchase(
                    "emb_011",
                    model.placement.event,
                    PurchaseEventProductData(
                        productCode = event.productId,
                        productType = when (event.type) {
                            // INAPP maps to "inapp" and SUBS to "subs". Any other type throws
                            // before anything is tracked.
                            ProductType.INAPP -> "inapp"
                            ProductType.SUBS -> "subs"
                            else -> throw NoWhenBranchMatchedException()
                        },
                        currencyCode = event.price.currency(),
                        price = event.price.price(),
                    ),
                )
                // retry runs only after trackPurchase returns; if tracking throws, it is skipped.
                model.retry()
            }
            3 -> {
                val event = payload as SuccessPurchase
                val model = captured as PremiumRewardedViewModel
                model.subscriptionEventsTracker.trackPurchase(
                    "emb_003",
                    LayoutHelpers.placement(model.rewardedArgs),
                    PurchaseEventProductData(
                        productCode = event.productId,
                        productType = when (event.type) {
                            ProductType.INAPP -> "inapp"
                            ProductType.SUBS -> "subs"
                            else -> throw NoWhenBranchMatchedException()
                        },
                        currencyCode = event.price.currency(),
                        price = event.price.price(),
                    ),
                )
                // RewardedEvent is emitted only after tracking has completed.
                model.events.emit(RewardedEvent)
            }
            4 -> {
                val event = payload as SuccessPurchase
                val model = captured as SubscriptionViewModel
                LogTree.log(arrayOfNulls<Any>(0))
                LogTree.log()
                val bannerId = model.bannerId
                // Tracking needs a non-null, non-blank bannerId. A bannerId of "  ", for example,
                // skips tracking but still reaches onPurchased and the event below.
                if (bannerId != null) {
                    "SUBSCRIPTION: banner id -> ".plus(bannerId)
                    LogTree.log()
                    if (!bannerId.isBlank()) {
                        "SUBSCRIPTION: start track event with banner id -> ".plus(bannerId)
                        LogTree.log()
                        LogTree.log()
                        // The name of the args source serves as the placement.
                        model.tracker.trackPurchase(
                            bannerId,
                            model.args.source.name,
                            PurchaseEventProductData(
                                productCode = event.productId,
                                productType = when (event.type) {
                                    ProductType.INAPP -> "inapp"
                                    ProductType.SUBS -> "subs"
                                    else -> throw NoWhenBranchMatchedException()
                                },
                                currencyCode = event.price.currency(),
                                price = event.price.price(),
                            ),
                        )
                    }
                }
                // Runs whatever the bannerId, so the purchase completes even when it isn't
                // tracked.
                model.onPurchased()
                model.events.emit(SubscriptionPurchasedEvent)
            }
            5 -> {
                val error = payload as Throwable
                val worker = captured as SyncFullPreviewContentHintCohortWorker
                // A null message is concatenated as "null", giving "error -> null".
                worker.logWorker("error -> " + error.message)
                worker.logWorker("===== END [hint_cohort] =====")
            }
            else -> {
                val error = payload as Throwable
                val worker = captured as SyncUserCohortWorker
                worker.logUserCohort("error -> " + error.message)
                worker.logUserCohort("===== END [user_cohort] =====")
            }
        }
        // Unit comes back even when a case-0 or case-1 block returned a value.
        return Unit
    }
}
