/*
 * Builds the state of a consent screen. It holds a fixed terms text with two tagged, underlined
 * links, a one-shot event stream, and Compose-observable `uiState` and `isLoading`. Construction
 * starts four collectors in `viewModelScope`, and each of them is handed this view model. The
 * continue button starts `gdprLoadCoroutine` on the same scope. All of this work is cancelled when
 * the view model is cleared.
 */
package com.cyridex.themify.feature.banner.gdpr

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.fenvelix.BannerLifecycleListener
import themify.aesthetic.themes.widget.wallpaper.app.icon.changer.pack.R
import app.flow9.GdprEventsCollector
import app.flow9.GdprFlowCollector
import app.flow9.GdprSettingsCollector
import app.flow9.GdprFirstStepCollector as GdprStateCollector
import repository.LaunchRepository
import repository.AnalyticsRepository
import app.navigation4.MonetizationAction as MonetizationUiState
import app.navigation4.TermsTextState
import app.launcher2.SettingsRepository
import app.pickup.loadString

class GdprViewModel(
    uiMapper: app.pickup.PickUpHolder,
    val updateAdsApplovinSettingsUseCase: SettingsRepository,
    val launchRepository: LaunchRepository,
    val snInteractor: BannerLifecycleListener,
    val adsInteractor: app.ads.config.AdLoaderHolder,
    val analyticsRepository: AnalyticsRepository,
    val openSnOnboardingBannerUseCase: app.coroutine.DeepLinkRouter,
    val isNeedToShowPremiumBannerFirstLaunchUseCase: IsNeedToShowPremiumBannerFirstLaunchUseCase
) : ViewModel() {

    // Consent text with underlined, annotated links to the terms of use and the privacy policy
    val termsText: StateFlow<TermsTextState> = MutableStateFlow(
        TermsTextState(
            buildAnnotatedString {
                // The strings are loaded once, when the view model is built. A language change
                // while it lives does not rebuild this text.
                append(uiMapper.pickUp.loadString(R.string.continue_with_pp_and_tou_part_1))
                append("\n")
                // The tag and the item are the same string, so a click handler can find the link
                // by tag at the clicked offset.
                pushStringAnnotation("TERMS_OF_USE", "TERMS_OF_USE")
                withStyle(SpanStyle(textDecoration = TextDecoration.Underline)) {
                    append(uiMapper.pickUp.loadString(R.string.continue_with_pp_and_tou_part_2))
                }
                // This pop closes the annotation. Without it, the terms annotation would also
                // cover the plain text and the privacy link that follow.
                pop()
                // The spaces keep part 3 visually apart from the two linked parts on each side.
                append(" " + uiMapper.pickUp.loadString(R.string.continue_with_pp_and_tou_part_3) + " ")
                pushStringAnnotation("PRIVACY_POLICY", "PRIVACY_POLICY")
                withStyle(SpanStyle(textDecoration = TextDecoration.Underline)) {
                    append(uiMapper.pickUp.loadString(R.string.continue_with_pp_and_tou_part_4))
                }
                // This pop closes the privacy annotation, leaving no style or annotation open when
                // the builder finishes.
                pop()
            }
        )
    ).asStateFlow()
    /**
     * With no replay or buffer, an event emitted while no collector is subscribed is dropped.
     * Otherwise `emit` suspends until every collector has received it.
     */
    val events = MutableSharedFlow<GdprAction>(0)
    val eventsFlow: SharedFlow<GdprAction> = events.asSharedFlow()
    /**
     * The state is a Compose `MutableState`, so writing a new value makes the reading composables
     * recompose. It starts as `StayOnGdprAction.INSTANCE`.
     */
    val uiState: MutableState<MonetizationUiState> = mutableStateOf(app.navigation4.StayOnGdprAction.INSTANCE)
    val isLoading: MutableState<Boolean> = mutableStateOf(false)

    init {
        viewModelScope.launch(block = GdprFlowCollector(this, null))
        viewModelScope.launch(block = GdprSettingsCollector(this, null))
        viewModelScope.launch(block = GdprEventsCollector(this, null))
        viewModelScope.launch(block = GdprStateCollector(this, null))
    }

    /** The continue button: applies the consent and goes on to the next step (GdprContinueReference). */
    fun onContinueGdprLogic() {
        // Each call starts its own coroutine in `viewModelScope`, so it is cancelled if the view
        // model is cleared first.
        viewModelScope.launch { app.flow9.gdprLoadCoroutine(this@GdprViewModel) }
    }
}
