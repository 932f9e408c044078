package repository

import app.billing.session.PlanType
import billing.AvailableProduct
import kotlinx.coroutines.flow.Flow

/**
 * The user's purchases and premium plan as the screens see them. app.sync5.BillingRepository is the
 * implementation; it keeps the premium status in Room and talks to Play Billing.
 */
interface BillingRepository {

    /** The current premium plan; content access is recomputed on each new value. */
    val subscriptions: Flow<PlanType>

    /** True while the plan is premium, so no ads are shown. */
    val isUserRewarded: Flow<Boolean>

    /** Emits after each refresh of the purchases. */
    val refreshEvents: Flow<Any>

    /** Emits after each purchase. */
    val purchaseEvents: Flow<Any>

    /** The premium plan that decides whether the premium strip is shown. */
    fun providerProductStatusKey(): Flow<PlanType>

    /** Reloads the purchases and returns the plan they give. */
    suspend fun refreshProducts(): PlanType

    /** The store details of [productId] (type and price), or null when the store has none. */
    suspend fun fetchProductStatus(productId: String): AvailableProduct?

    /** Starts the Play Billing purchase flow for the subscription [productId]. */
    fun launchSubscriptionPurchase(productId: String)

    /** True when the free trial of [productId] has not been used yet. */
    suspend fun isTrialAvailable(productId: String): Boolean
}
