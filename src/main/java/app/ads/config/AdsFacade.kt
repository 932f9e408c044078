package app.ads.config

import ads.applovin.AdSdk
import ads.manager.AdsManagerApi
import ads.nativemanager.EvbeRenCoordinatorContract
import ads5.AdsDebugSettings
import app.ads.activity.NoAdsAttachedActivity
import app.ads.coordination.AdImpressionCollector
import app.ads3.AdRepository2
import app.ads8.InterstitialController
import app.consent2.ConsentSource
import repository.ApplicationStateRepository
import repository.BillingRepository
import app.main.PreviewRepository
import app.navigation.StateFlowFactory
import kotlinx.coroutines.CoroutineScope
import ads.reward.RewardedBannerCohort
import app.ads7.SplashStateRetry
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ads.applovin.AppLovinSdkWrapper
import app.billing.session.PlanType
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import lifecycle.ProcessResult
import lifecycle.ProcessState
import lifecycle.SuccessResult

/**
 * Exposes every ad component through one object by Kotlin interface delegation. If two delegated
 * interfaces declare the same member, Kotlin requires an explicit override here. Adding another
 * interface means adding both its constructor parameter and its `by` entry.
 */
class AdsFacade(
    private val applovinInstaller: AdSdk,
    private val applicationStateRepository: ApplicationStateRepository,
    private val billingRepository: BillingRepository,
    private val adsForDebug: AdsDebugSettings,
    private val adsCmp: ConsentSource,
    internal val adsBanner: PreviewRepository,
    internal val adsInterstitial: InterstitialController,
    internal val adsRewarded: AdRepository2,
    internal val adsAppOpen: AdsManagerApi,
    adsImpressionCollector: AdImpressionCollector,
    internal val adsEvbeRen: EvbeRenCoordinatorContract,
    private val scope: CoroutineScope,
) : AdLoaderHolder,
    // Consent
    ConsentSource by adsCmp,
    // Debug
    AdsDebugSettings by adsForDebug,
    // Banner
    PreviewRepository by adsBanner,
    InterstitialController by adsInterstitial,
    AdRepository2 by adsRewarded,
    AdsManagerApi by adsAppOpen,
    AdImpressionCollector by adsImpressionCollector,
    EvbeRenCoordinatorContract by adsEvbeRen {

    /**
     * Starts at NoAdsAttachedActivity (the SDK not started: undefined) until the SDK reports its start.
     */
    internal val state = StateFlowFactory.create(NoAdsAttachedActivity)

    /**
     * The ads' start-up (the start-up job AdsInitJob): keeps every ad kind in step with the SDK's
     * start, the app's process state and the plan ([StartupEventCollector] creates them for a
     * non-premium user in the foreground and releases them otherwise), and requests the consent
     * information.
     */
    override suspend fun load(): Any? {
        scope.launch {
            combine(state, applicationStateRepository.placementState, billingRepository.subscriptions) { sdkState, processState, plan ->
                applovinState(sdkState, processState as ProcessState, plan)
            }.collect(StartupEventCollector(this@AdsFacade))
        }
        return adsCmp.load()
    }

    /**
     * Only a started SDK gives the real plan and process state. Until then every ad kind stays
     * released, and the SDK is started whenever the app is in the foreground; once it reports,
     * [StartupStepSuspendLambda] sets the SDK state to Success.
     */
    private fun applovinState(sdkState: ProcessResult, processState: ProcessState, plan: PlanType): ApplovinState {
        if (sdkState == SuccessResult.INSTANCE) return ApplovinState(plan.isPremium(), processState.isForeground())
        if (processState.isForeground()) {
            val sdk = (applovinInstaller as AppLovinSdkWrapper).sdk
            sdk.setMediationProvider("max")
            sdk.initializeSdk { scope.launch(block = StartupStepSuspendLambda(this, SuccessResult.INSTANCE)) }
        }
        return ApplovinState(false, false)
    }

    /** True while ads may be shown: the plan is not premium. */
    fun observeAdsAvailability(): Flow<Boolean> = billingRepository.isUserRewarded.map { !it }

    /** The rewarded banner's cohort (`rewarded_banner`), which the rewarded ads interactor reads on load. */
    suspend fun loadRewardedBanner(): RewardedBannerCohort = onAdLoaded() as RewardedBannerCohort

    /** The outcomes of the rewarded ad requests (loading, success, failures). */
    @Suppress("UNCHECKED_CAST")
    fun observeRewardedBannerState(): Flow<SplashStateRetry> = getLoadFlow() as Flow<SplashStateRetry>

    /** The debug ads panel's first action: opens the MAX mediation debugger. */
    suspend fun loadCylaNex() = showMediationDebugger2()
}
