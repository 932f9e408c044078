/*
 * Holds the banner screen's shared flows and drives the HTML banner. deepLinkState carries the
 * banner id and placement that every tracking method reads. Construction registers a
 * ProductResolver and three RepositoryHolder objects with the LordaRen delegate, all wrapping this
 * instance. handleDeepLink and collectEvents each start a BannerJob on scope without awaiting it.
 */
package app.fenvelix

import android.os.Bundle
import app.banner2.FenveLix
import app.paywall.GetYearlyPriceByWeekUseCase as NotificationParams
import banner.viewmodel.HtmlBannerFragment
import banner.viewmodel.loadBanner
import billing.ProductType
import billing.SuccessPurchase
import com.sollebex.lib.banner.data.callbacks.WebViewCallbacksHandlerImpl
import com.sollebex.lib.banner.data.commands.WebViewCommandsFactoryImpl
import com.sollebex.lib.banner.data.injectdata.WebViewInjectDataMapperImpl
import com.sollebex.lib.banner.di.HtmlBannerComponent
import com.sollebex.lib.banner.utils.LoggerImpl
import sollebex.SolleBexSdk as ConfigMapper
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import premium.BaseEvent
import premium.CloseSnContainer.INSTANCE as CloseSnContainer
import purchase.BannerEventSender
import purchase.PurchaseEventProductData
import repository.ApplicationStateRepository
import repository.BillingRepository
import repository.LaunchRepository
import lordaren.LordaRenDelegate
import snupdater.SnUpdater
import timber.log.Timber

class BannerViewModel(
    val fenveLix: FenveLix,
    val snUpdater: SnUpdater,
    lordaRen: LordaRenDelegate,
    val billingRepository: BillingRepository,
    val subscriptionEventsTracker: BannerEventSender,
    val applicationStateRepository: ApplicationStateRepository,
    val launchRepository: LaunchRepository,
    val getYearlyPriceByWeekUseCase: NotificationParams,
    ioDispatcher: CoroutineDispatcher,
) : BannerLifecycleListener {

    /**
     * SupervisorJob keeps one failing BannerJob from cancelling other jobs launched here.
     */
    val scope = CoroutineScope(ioDispatcher + SupervisorJob())

    /**
     * No replay or buffer, so emit suspends until every current subscriber takes the value. A
     * value emitted with no subscriber is lost.
     */
    override val eventsFlow = MutableSharedFlow<Any>()
    override val eventsState =
        eventsFlow.asSharedFlow()

    override val loadingFlow = MutableSharedFlow<InAppToast>()
    val loadingState =
        loadingFlow.asSharedFlow()

    /**
     * errorFlow backs both errorState and purchaseState, so collectors of either see the same
     * emissions, such as BannerStateEmitter's DontSkip.
     */
    val errorFlow = MutableSharedFlow<InAppToast>()
    override val errorState =
        errorFlow.asSharedFlow()

    /**
     * When this is null or its message is blank, the tracking methods and SubscriptionWatcher send
     * nothing.
     */
    val deepLinkState = MutableStateFlow<DeepLinkInfo?>(null)

    /** The banner and placement of the banner's latest analytics event (AnalyticsEventHandler). */
    val bannerInfo = MutableStateFlow<FenveLixInfo?>(null)

    /**
     * As a StateFlow, a new collector first receives the current value, which may be null.
     */
    override fun providerKey(): kotlinx.coroutines.flow.Flow<Any?> = deepLinkState

    /** The banner's skip decisions (the error flow): the catalog opens the native banner on DontSkip. */
    val purchaseState =
        errorFlow.asSharedFlow()
    private val perDayPrice: AtomicLong = AtomicLong(-1L)
    private val monthlyPrice = MutableStateFlow<String?>(null)
    private val weeklyPrice = MutableStateFlow<String?>(null)
    private val yearlyPrice = MutableStateFlow<String?>(null)
    private val dailyPrice = MutableStateFlow<String?>(null)

    init {
        // configureBridge
        lordaRen.apply {
            // ProductResolver answers price lookups, and each RepositoryHolder wraps this view
            // model for the update, result and state-change callbacks.
            setPriceListener(
                ProductResolver(viewModel = this@BannerViewModel),
            )

            onUpdate(
                RepositoryHolder(this@BannerViewModel)
            )
            onResult(
                RepositoryHolder(this@BannerViewModel)
            )
            onStateChanged(
                RepositoryHolder(this@BannerViewModel)
            )
        }

    }


    /**
     * Attributes the purchase to the deep link's banner, using message as the banner id.
     */
    override fun trackPurchase(purchase: SuccessPurchase) {
        Timber.d("on purchase")
        val deepLink = deepLinkState.value
        Timber.d("DEEP LINK $deepLink")
        if (deepLink != null) {
            Timber.d("DEEP LINK ID ${deepLink.message}")
            if (deepLink.message.isNotBlank()) {
                Timber.d("DEEP LINK INFO ${deepLink.message}")
                Timber.d("DEEP LINK PLACEMENT ${deepLink.placementId}")
                subscriptionEventsTracker.sendPurchase(
                    bannerId = deepLink.message,
                    placementId = deepLink.placementId,
                    productData = PurchaseEventProductData(
                        productId = purchase.productId,
                        type = when (purchase.type) {
                            // This when is exhaustive over INAPP and SUBS, so adding a ProductType
                            // constant makes it fail to compile until a branch is added.
                            ProductType.INAPP -> "inapp"
                            ProductType.SUBS -> "subs"
                        },
                        priceCurrencyCode = purchase.price.subtitle,
                        price = purchase.price.weight
                    )
                )
            }
        }
    }

    override fun trackPlacementEvent() {
        Timber.d("on load")
        val deepLink = deepLinkState.value
        Timber.d("DEEP LINK $deepLink")
        if (deepLink != null) {
            Timber.d("DEEP LINK ID ${deepLink.message}")
            if (deepLink.message.isNotBlank()) {
                Timber.d("DEEP LINK INFO ${deepLink.message}")
                Timber.d("DEEP LINK PLACEMENT ${deepLink.placementId}")
                subscriptionEventsTracker.sendBannerViewed(
                    bannerId = deepLink.message,
                    placementId = deepLink.placementId,
                )
            }
        }
    }

    /**
     * Only removes the fragment through fenveLix's view handler; nothing is loaded.
     */
    override fun loadUpdates() {
        fenveLix.viewHandler.removeFragment()
    }

    /**
     * CloseSnContainer is emitted before the BannerJob starts, and the method returns without
     * waiting for the job.
     */
    override suspend fun collectEvents() {
        eventsFlow.emit(CloseSnContainer)
        scope.launch { BannerJob(this@BannerViewModel).execute() }
    }

    override fun handleDeepLink(event: BaseEvent) {
        Timber.tag("DEEP_LINK:").d("HANDLE DEEP LINK EVENT $event")
        // The job runs concurrently, and the fragment setup below does not depend on its outcome.
        scope.launch { BannerJob(this@BannerViewModel).execute() }
        val eventName = event.eventName
        val placementId = event.placementId.placementId
        Timber.d("show banner $placementId")
        val fragmentHandler = fenveLix.fragmentHandler
        Timber.d("set placementId $placementId")
        // This is set before loadBanner, so the handler passed there already carries this
        // placement.
        fragmentHandler.placementId = placementId
        ConfigMapper.component()

        // Build the HTML banner component and hand it to a new banner fragment
        val logger: LoggerImpl = ConfigMapper.component().dependencies.logger()
        // The component must be Parcelable, because it goes into the fragment's argument Bundle
        // below.
        val component = HtmlBannerComponent(
            logger,
            WebViewCallbacksHandlerImpl(),
            WebViewCommandsFactoryImpl("injectdata"),
            WebViewInjectDataMapperImpl(),
            6000L
        )
        logger.log("HtmlBannerComponent", "HtmlBannerComponent.build()")
        val fragment = HtmlBannerFragment()
        fragment.arguments = Bundle().apply {
            putParcelable("HtmlBannerComponentKey", component)
            putString("HtmlBannerEventNameKey", eventName.value)
        }
        fragment.loadBanner(eventCallbacksHandler = fragmentHandler)
    }

    /**
     * Suspends until launchRepository yields its first value and discards that value. first throws
     * NoSuchElementException if the flow completes without emitting.
     */
    override suspend fun awaitYearlyPrice() {
        launchRepository.first()
    }

}
