/*
 * Implements one three-argument suspend function whose behaviour is chosen by kind, with owner
 * cast to the class whose dependencies that branch reads. Kind 0 combines an ad-initialization
 * result, a process state and a plan into an ApplovinState. Kinds 1 to 6 run a premium-content use
 * case over content, and any other kind builds a RewardedUiModel. An argument or owner of the
 * wrong type fails with ClassCastException.
 */
package app.ads.config


import timber.log.Timber
import ads.applovin.AppLovinSdkWrapper
import ads.reward.RewardedYesState
import ads.reward.Themes
import ads.reward.Wallpapers
import ads.ui.model.AdsViewed
import ads.ui.model.RewardedUiModel
import app.ads.state.Content
import app.ads7.UnitAdsId
import app.billing.session.PlanType
import app.callbacks.AppLovinStateListener
import app.ui2.SdkInitListener
import app.wallpaper.flow.CategoryContentsFlow
import app.wallpaper.flow.CategoryPagingFlow
import com.cyridex.themify.feature.debug.ads.CylaNexViewModel
import content.details.CategoryContentInteractor
import lifecycle.ProcessResult
import lifecycle.ProcessState
import lifecycle.SuccessResult
import lifecycle.UndefinedResult
import java.util.Objects

/**
 * Three-argument transform shared by several owners; [kind] selects the variant
 * and [owner] is the object whose dependencies it uses.
 */
class StartupOperationCoroutine(
    val owner: Any,
    val kind: Int,
) : suspend (Any?, Any?, Any?) -> Any? {

    override suspend fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        // There is no error case for unknown kinds: every value other than 0 to 6 falls into the
        // rewarded UI model branch.
        return when (kind) {
            0 -> {
                val adInitialize = first as ProcessResult
                val processState = second as ProcessState
                val planState = third as PlanType
                a_2.a(*emptyArray<Any?>())
                Objects.toString(adInitialize)
                Timber.d("")
                Objects.toString(processState)
                Timber.d("")
                Objects.toString(planState)
                Timber.d("")
                // Only on success does the state carry the real plan and foreground flags; for
                // example, a premium user in the background yields ApplovinState(true, false).
                when (adInitialize) {
                    SuccessResult -> ApplovinState(planState.isPremium(), processState.isForeground())
                    UndefinedResult -> {
                        // An undefined result in the foreground starts SDK initialization with the
                        // "max" mediation provider and a listener bound to the facade; in the
                        // background nothing is started.
                        if (processState.isForeground()) {
                            val facade = owner as AdsFacade
                            val listener = AppLovinStateListener(facade, 18)
                            val installer = facade.applovinInstaller as AppLovinSdkWrapper
                            val sdk = installer.sdk
                            sdk.setMediationProvider("max")
                            sdk.initializeSdk(SdkInitListener(listener, 17))
                        }
                        // Until initialization succeeds, the reported state is non-premium and
                        // background whatever the real plan is, so StartupEventCollector takes its
                        // premium-or-background branch.
                        ApplovinState(false, false)
                    }
                }
            }
            // Kinds 1, 3 and 5 wrap one Content in a list and return only the first processed
            // element; kinds 2, 4 and 6 pass a whole list and return the use case result
            // unchanged.
            1 -> {
                val content = first as Content
                val planState = second as PlanType
                val themes = third as Themes
                val useCase = (owner as CategoryContentsFlow).controlPremiumContentsUseCase
                val items = listOf(content)
                useCase.process(items, planState, themes).first()
            }
            2 -> {
                val useCase = (owner as CategoryPagingFlow).controlPremiumContentsUseCase
                useCase.process(first as List<Content>, second as PlanType, third as Themes)
            }
            // From kind 3 onward the third argument is Wallpapers instead of Themes; kinds 3 and 6
            // use CategoryContentInteractor, 4 uses CategoryContentsFlow and 5 uses
            // CategoryPagingFlow.
            3 -> {
                val content = first as Content
                val planState = second as PlanType
                val wallpapers = third as Wallpapers
                val useCase = (owner as CategoryContentInteractor).controlPremiumContentsUseCase
                val items = listOf(content)
                useCase.process(items, planState, wallpapers).first()
            }
            4 -> {
                val useCase = (owner as CategoryContentsFlow).controlPremiumContentsUseCase
                useCase.process(first as List<Content>, second as PlanType, third as Wallpapers)
            }
            5 -> {
                val content = first as Content
                val planState = second as PlanType
                val wallpapers = third as Wallpapers
                val useCase = (owner as CategoryPagingFlow).controlPremiumContentsUseCase
                val items = listOf(content)
                useCase.process(items, planState, wallpapers).first()
            }
            6 -> {
                val useCase = (owner as CategoryContentInteractor).controlPremiumContentsUseCase
                useCase.process(first as List<Content>, second as PlanType, third as Wallpapers)
            }
            else -> {
                val id = first as UnitAdsId
                val state = second as RewardedYesState?
                val planState = third as PlanType
                val timeManager = (owner as CylaNexViewModel).timeManager
                // A null RewardedYesState leaves viewed as null; otherwise timeViewed is formatted
                // through the view model's time manager.
                val viewed = if (state != null) {
                    AdsViewed(timeManager.formatTimestamp(state.timeViewed), state.rewarded)
                } else {
                    null
                }

                // The last argument is true only for non-premium plans, the negation of isPremium.
                RewardedUiModel(
                    id,
                    viewed,
                    !planState.isPremium()
                )
            }
        }
    }
}
