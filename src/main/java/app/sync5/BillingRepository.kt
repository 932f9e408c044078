/*
 * Keeps the user's premium plan and purchase state, fed by the billing connection and the
 * premium_status table. At construction it gives the billing bridge a holder of itself for each of
 * five listeners, starts the connection on its own IO scope, and derives premiumPlan from the
 * table's rows and two debug flows. A lifetime purchase that is made or found is reported through
 * storePurchases or updatePurchaseDetails. It is written to the table by updateProductState, whose
 * observer turns it into a new plan, and is announced on refreshChannel or restoreChannel.
 */
package app.sync5

import app.activity.ActivityHolder
import androidx.room.CoroutinesRoom
import app.billing.BillingBridge
import callback.LaunchFlowCallback
import app.billing2.BillingServiceHolder
import app.content2.ContentStatementHolder as PremiumStatusDaoImpl
import app.content2.SingleRowReader as PremiumStatusQueryCallable
import app.content2.ContentCategoryDeleter as PremiumStatusWriteCallable
import app.model.PurchaseConsumeMode
import repository.DebugRepository
import app.sync5.DebugSettingsRepository as DebugRepositoryImpl
import repository.AnalyticsRepository
import flows.MappedFlow
import java.util.concurrent.CopyOnWriteArraySet
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.notification4.BillingLocalDataSource as NotificationParams
import mapping.toPremiumStatus
import app.billing.session.Undefined.INSTANCE as PlanLoading
import app.billing.session.PlanType
import app.billing4.BillingManager as BillingClientWrapper
import app.premium.PremiumStatusEntity
import app.billing3.BillingHolder
import qonversion.QonversionAnalytics
import app.config.ProductLookup
import app.billing.product.ProductId
import billing.AvailableProduct
import billing.PurchaseHistory
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import app.billing.ProductHistory
import app.billing.product.PeriodSettings
import app.billing.product.SubscriptionProduct
import app.billing.product.InAppProduct
import app.billing.mapper.ProductPurchaseMapper
import app.billing.session.Premium.INSTANCE as Premium
import app.config.isLifetimeProduct

/**
 * Both holders' billingService is cast to BillingClientWrapper. The connection holder starts the
 * connection and is exposed by managerHolder, while the purchase holder checks products and
 * launches purchase flows. A holder with another service type fails with ClassCastException on
 * first use.
 */
class BillingRepository(
    private val billingConnectionManager: BillingServiceHolder,
    private val billingPurchaseManager: BillingHolder,
    billingBridge: BillingBridge,
    private val billingProductVerifier: ProductLookup,
    val qonversionAnalytics: QonversionAnalytics,
    val billingLocalDataSource: NotificationParams,
    private val debugRepository: DebugRepository,
    val analyticsRepository: AnalyticsRepository,
    private val ioDispatcher: CoroutineDispatcher
) : repository.BillingRepository, purchasehistory.PurchaseHistorySource {

    /**
     * Lives as long as the repository. The SupervisorJob keeps one failed child, such as the
     * start-up sync or a scheduled refresh, from cancelling the others or the eagerly shared plan
     * flows.
     */
    val coroutineScope = CoroutineScope(ioDispatcher + SupervisorJob())

    /** The billing connection's holder; the start-up refresh (app.jobs.ThrottledRefreshAction) reads its manager. */
    val managerHolder: BillingServiceHolder get() = billingConnectionManager

    val premiumStatusState = MutableStateFlow(emptyList<Any>())
    val productStatusState = MutableStateFlow(emptyList<PurchaseHistory>())
    /**
     * With no replay and no buffer, an emit while nobody collects is dropped at once. With
     * collectors it suspends until each has taken the value, so storePurchases resumes only after
     * every refreshEvents collector has it.
     */
    val refreshChannel = MutableSharedFlow<Any>(0)
    private val purchaseChannel = MutableSharedFlow<Any>(0)
    /**
     * A replay of one keeps the latest restore result for any collector that subscribes later,
     * such as a screen opened after the restore ran; each emit replaces it.
     */
    val restoreChannel = MutableSharedFlow<Any?>(1)
    private val pendingEvents = MutableSharedFlow<Any>(0)

    /**
     * Copy-on-write sets: each add copies the backing array, so an iteration in progress keeps its
     * snapshot and never throws ConcurrentModificationException when another thread adds. Adding
     * an equal listener twice keeps one.
     */
    val inAppListeners = CopyOnWriteArraySet<PurchaseHistory>()
    val subscriptionListeners = CopyOnWriteArraySet<AvailableProduct>()

    /**
     * Both start as PlanLoading and are shared Eagerly on the repository scope, so they collect
     * from construction on and always hold a value. premiumPlanDetails differs only in passing
     * planFlow through one more MappedFlow before the same combine.
     */
    val premiumPlan: StateFlow<PlanType>
    val premiumPlanDetails: StateFlow<PlanType>

    init {
        // Observes the premium_status table directly through the generated DAO.
        val premiumStatusDao = billingLocalDataSource.dao as PremiumStatusDaoImpl
        val query = androidx.room.RoomSQLiteQuery.acquire(argumentCount = 0, query = "\n        SELECT * FROM premium_status\n    ")
        val tables = arrayOf("premium_status")
        val statusQuery = PremiumStatusQueryCallable(premiumStatusDao, query, 1)
        // Not run in a transaction; the flow re-runs the query after each write to premium_status.
        // distinctUntilChanged drops a result equal to the last one, so a write that leaves the
        // rows unchanged yields no new plan.
        val premiumStatusFlow = CoroutinesRoom.createFlow(premiumStatusDao.database, false, tables, statusQuery)
            .filterNotNull().distinctUntilChanged()
        val planFlow = MappedFlow(premiumStatusFlow, 29)

        // Each listener is a new holder around this repository, set before the launch below starts
        // the connection whose answers they receive.
        billingBridge.setTrackerListener(RepositoryHolder(this))
        billingBridge.setPurchaseListener(JobHolder(this))
        billingBridge.setAvailableProductListener(RepositoryHolder(this))
        billingBridge.setHistoryListener(RepositoryHolder(this))
        billingBridge.setSubscriptionListener(RepositoryHolder(this))

        coroutineScope.launch {
            // Runs to completion before startConnection in the same coroutine, so the connection
            // is not started until it returns.
            EnsureRecordContinuation(this@BillingRepository).invoke(this)
            // The initial sync: Play Billing's connection, whose answers reach the listeners above.
            val billing = billingConnectionManager.billingService as BillingClientWrapper
            billing.billingClient.startConnection(billing)
        }

        val debugRepositoryImpl = debugRepository as DebugRepositoryImpl
        // combine emits only once the table, debugFlags and debugFlagsState have each produced a
        // value; until then readers see PlanLoading. Afterwards a change in any one of the three
        // recomputes the plan through ResolveTypeFunction.
        premiumPlan = combine(
            planFlow,
            debugRepositoryImpl.debugFlags,
            debugRepositoryImpl.debugFlagsState,
            ResolveTypeFunction,
        ).stateIn(coroutineScope, SharingStarted.Eagerly, PlanLoading)
        premiumPlanDetails = combine(
            MappedFlow(planFlow, 28),
            debugRepositoryImpl.debugFlags,
            debugRepositoryImpl.debugFlagsState,
            ResolveTypeFunction,
        ).stateIn(coroutineScope, SharingStarted.Eagerly, PlanLoading)
    }

    /**
     * subscriptions, providerProductStatusKey and productStatuses all return the same premiumPlan
     * StateFlow, so every reader shares one upstream collection and sees the current plan at once.
     */
    override val subscriptions: Flow<PlanType>
        get() = premiumPlan

    override val isUserRewarded: Flow<Boolean>
        get() = premiumPlan.map { it.isPremium() }

    override fun providerProductStatusKey(): Flow<PlanType> = premiumPlan

    /** The premium plan as the screens' status readers take it (settings, wallpaper details). */
    val productStatuses: StateFlow<PlanType> get() = premiumPlan

    val premiumStatus = premiumStatusState.asStateFlow()
    val productStatus = productStatusState.asStateFlow()
    override val refreshEvents = refreshChannel.asSharedFlow()
    override val purchaseEvents = purchaseChannel.asSharedFlow()
    val restoreEvents = restoreChannel.asSharedFlow()

    /** The purchase history of the last history sync, for the debug purchase history panel. */
    override val purchases: Flow<List<PurchaseHistory>> get() = productStatus

    /**
     * Returns at once; RefreshJobCoroutine runs later on the repository scope, and a failure in it
     * does not reach the caller or cancel other launches.
     */
    fun scheduleRefresh() {
        coroutineScope.launch {
            RefreshJobCoroutine(this@BillingRepository)()
        }
    }

    // Any debug purchase mode other than UNAVAILABLE is reset to UNAVAILABLE.
    suspend fun refreshPremiumStatus() {
        val debugRepositoryImpl = debugRepository as DebugRepositoryImpl
        val purchaseConsumeMode = withContext(debugRepositoryImpl.ioDispatcher) {
            ReadStoredValueCoroutine(debugRepositoryImpl).run()
        }
        if (purchaseConsumeMode != PurchaseConsumeMode.UNAVAILABLE) {
            withContext(debugRepositoryImpl.ioDispatcher) {
                SaveContentCoroutine(debugRepositoryImpl, PurchaseConsumeMode.UNAVAILABLE).invoke()
            }
        }
    }

    override suspend fun refreshProducts() = withContext(ioDispatcher) {
        ProductsRefreshTask(this@BillingRepository).run()
    }

    /**
     * Checked on the IO dispatcher: true while no in-app entry carries this product id.
     */
    override suspend fun isTrialAvailable(productId: String) =
        withContext(ioDispatcher, CheckNameAvailableContinuation(this@BillingRepository, productId))

    override suspend fun fetchProductStatus(purchaseConsumeMode: String) = withContext(ioDispatcher) {
        retrieveProductDetails(purchaseConsumeMode)
    }

    /**
     * Returns at once: LaunchFlowCallback starts the purchase flow later, when the details query
     * for the "subs" product type answers, using the activity found now. An unknown product id or
     * no current activity ends the call without starting anything, and the caller is not told.
     */
    override fun launchSubscriptionPurchase(value: String) {
        val client = billingPurchaseManager.billingService as BillingClientWrapper
        // The billing flow is only started for products whose details are known.
        if (!client.hasProduct(ProductId(value))) {
            timber.log.Timber.d(null as String?)
        } else {
            timber.log.Timber.d(null as String?)
            val activity = (client.activityProvider as ActivityHolder).getActivity()
            if (activity != null) {
                client.queryProductDetails(value, "subs", LaunchFlowCallback(client, "subs", activity, 24))
            }
        }
    }

    fun launchInAppPurchase(value: String) {
        val client = billingPurchaseManager.billingService as BillingClientWrapper
        if (!client.hasProduct(ProductId(value))) {
            timber.log.Timber.d(null as String?)
        } else {
            timber.log.Timber.d(null as String?)
            val activity = (client.activityProvider as ActivityHolder).getActivity()
            if (activity != null) {
                client.queryProductDetails(value, "inapp", LaunchFlowCallback(client, "inapp", activity, 24))
            }
        }
    }

    /**
     * Writes the plan into premium_status, which the observer in init turns back into premiumPlan.
     * With no stored row a new one is created. With a row, status and timestamp are replaced only
     * when the converted status differs, so writing Premium twice keeps the first timestamp and
     * triggers no new plan.
     */
    suspend fun updateProductState(premiumStatusEntity: PlanType) {
        val existing = billingLocalDataSource.getPremiumStatus()
        if (existing != null) {
            val newStatus = premiumStatusEntity.toPremiumStatus()
            if (existing.status != newStatus) {
                val updated = existing.copy(status = newStatus, timestamp = System.currentTimeMillis())
                val premiumStatusDao = billingLocalDataSource.dao as PremiumStatusDaoImpl
                // Runs in a Room transaction and suspends until it commits; the commit invalidates
                // premium_status and re-runs the observed query.
                CoroutinesRoom.execute(
                    premiumStatusDao.database,
                    true,
                    PremiumStatusWriteCallable(premiumStatusDao, updated, 1)
                )
            }
        } else {
            val created = PremiumStatusEntity(
                status = premiumStatusEntity.toPremiumStatus(),
                timestamp = System.currentTimeMillis()
            )
            val premiumStatusDao = billingLocalDataSource.dao as PremiumStatusDaoImpl
            CoroutinesRoom.execute(
                premiumStatusDao.database,
                true,
                PremiumStatusWriteCallable(premiumStatusDao, created, 0)
            )
        }
    }

    /** No purchase was found on the store: the plan becomes Free and nothing is restored. */
    suspend fun refresh() = InitializeAndEmitCoroutine(this)()

    /**
     * The billing connection answered; [isEnabled] is true when it answered OK. Billing that is not
     * available finds no purchase: the plan becomes Free as when none was found ([refresh]).
     */
    suspend fun setAccess(isEnabled: Boolean) {
        SaveFlagCoroutine(this, isEnabled).run()
        // The flag is saved first, in the same coroutine; only a false answer goes on to refresh,
        // while a true one changes no plan here.
        if (!isEnabled) refresh()
    }

    /**
     * A purchase was just made. A subscription is synced by [PurchaseSyncJob] (subscription ids
     * only); a one-time product gives Premium when it is a lifetime one ([isLifetimeProduct]: the
     * lifetime ids and the one-time in-app items), in the same order.
     */
    suspend fun storePurchases(product: PeriodSettings) {
        if (product is SubscriptionProduct) PurchaseSyncJob(this, product).run()
        else if (product is InAppProduct && isLifetimeProduct(product.id)) {
            // The table is written before the event goes out, so a collector reacting to
            // refreshEvents already finds Premium stored. The refresh is launched only after every
            // collector has the event. A one-time product that is not lifetime is neither stored
            // nor announced.
            updateProductState(Premium)
            refreshChannel.emit(ProductPurchaseMapper.toSuccessPurchase(product))
            scheduleRefresh()
        }
    }

    /** A purchase was found among the store's purchases (not just made); as above, restored. */
    suspend fun updatePurchaseDetails(product: PeriodSettings) {
        if (product is SubscriptionProduct) ProductPurchaseSyncContinuation(this, product)()
        else if (product is InAppProduct && isLifetimeProduct(product.id)) {
            updateProductState(Premium)
            // Unlike storePurchases, the result goes to restoreChannel, which replays it to later
            // collectors. refreshProducts is awaited rather than launched, so this call returns
            // only after the products are refreshed.
            restoreChannel.emit(ProductPurchaseMapper.toSuccessPurchase(product))
            refreshProducts()
        }
    }

    /** The purchase history of both product types, added to the history this repository keeps. */
    suspend fun updateAllHistories(productHistories: List<ProductHistory>) =
        SyncListWork(this, productHistories).sync()

    /** The products the store offers, added to the products this repository hands out. */
    suspend fun updateProductDetails(availableProducts: List<PeriodSettings>) =
        MapAndStoreItemsJob(this, availableProducts)()
}
