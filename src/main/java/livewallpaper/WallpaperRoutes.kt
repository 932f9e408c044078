package livewallpaper

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.text.AnnotatedString
import app.ads.ui.ComposeHelpers
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import app.flow10.GdprContinueReference
import app.navigation3.DestinationContent
import app.navigation3.PlainScreen
import app.navigation3.addComposable
import app.navigation3.followMonetizationAction
import com.cyridex.themify.feature.banner.gdpr.GdprViewModel
import themify.aesthetic.themes.widget.wallpaper.app.icon.changer.pack.R

/** The consent (GDPR) banner destination. */
object WallpaperRoutes {

    /** Adds "banner_gdpr" to [builder]. */
    fun addDestination(
        builder: NavGraphBuilder,
        onBackButtonClick: () -> Unit,
        onOpenCatalogClick: () -> Any?,
        onOpenPremiumBannerClick: () -> Any?,
        onChangeBarColorType: Function1<*, *>,
        onTermsOfUseClick: () -> Any?,
        onPrivacyPolicyClick: () -> Any?,
        onOpenSnContainer: () -> Any?,
        onOpenMonetizationBanner: (Any?) -> Any?,
    ) {
        val content = GdprContent(
            onBackButtonClick, onOpenCatalogClick, onOpenPremiumBannerClick, onTermsOfUseClick,
            onPrivacyPolicyClick, onOpenSnContainer, onOpenMonetizationBanner,
        )
        addComposable(builder, "banner_gdpr", null, composableLambdaInstance(-1136447214, true, content))
    }
}

/**
 * The consent banner: its terms text, whose links open the terms and the privacy policy, its
 * continue button (a progress while the consent is applied), and the view model's next step
 * (catalog, premium banner, banner container or native paywall) followed as it comes.
 */
private class GdprContent(
    private val onBackButtonClick: () -> Unit,
    private val onOpenCatalogClick: () -> Any?,
    private val onOpenPremiumBannerClick: () -> Any?,
    private val onTermsOfUseClick: () -> Any?,
    private val onPrivacyPolicyClick: () -> Any?,
    private val onOpenSnContainer: () -> Any?,
    private val onOpenMonetizationBanner: (Any?) -> Any?,
) : DestinationContent() {

    @Composable
    override fun Content(entry: NavBackStackEntry) {
        val viewModel: GdprViewModel = hiltViewModel()
        val terms by viewModel.termsText.collectAsState()
        LaunchedEffect(viewModel) {
            viewModel.eventsFlow.collect { action ->
                followMonetizationAction(action, onOpenCatalogClick, onOpenPremiumBannerClick, onOpenSnContainer, onOpenMonetizationBanner)
            }
        }
        PlainScreen(
            stringResource(R.string.privacy_settings_button_title),
            onBackButtonClick,
            // The continue button: applies the consent and goes on to the view model's next step.
            listOf(stringResource(R.string.monetization_continue) to GdprContinueReference(viewModel)),
        ) {
            // The terms' light text (as the decompiled text styles it) on a dark ground.
            Box(Modifier.fillMaxWidth().background(Color.DarkGray).padding(8.dp)) {
                TermsText(terms.ppAndTou, onPrivacyPolicyClick, onTermsOfUseClick)
            }
            if (viewModel.isLoading.value) CircularProgressIndicator()
        }
    }
}

/** The terms [text] whose links run [onPrivacyPolicyClick] and [onTermsOfUseClick] (ComposeHelpers.privacyTermsText). */
@Composable
private fun TermsText(text: AnnotatedString, onPrivacyPolicyClick: () -> Any?, onTermsOfUseClick: () -> Any?) =
    ComposeHelpers.privacyTermsText(text, onPrivacyPolicyClick, onTermsOfUseClick, currentComposer, 0, 0)
