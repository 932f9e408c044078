/*
 * Registers the native monetization banner destination and draws it. addDestination declares a
 * required string placementId path argument and wraps a MonetizationBannerContent around the
 * callbacks. When composed, that content gets its view model, shows its offer or a loading state,
 * and forwards the view model's open-catalog events to the caller.
 */
package screens

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.paywall.MonetizationRender
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.navArgument
import app.navigation3.DestinationContent
import app.navigation3.PlainScreen
import app.navigation3.addComposable
import app.navigation4.OpenCatalogAction
import com.cyridex.themify.feature.banner.monetization.MonetizationBannerViewModel
import themify.aesthetic.themes.widget.wallpaper.app.icon.changer.pack.R

/** The native monetization banner destination. */
object ScreenRoutes {

    /** Adds "monetization_banner_route/{placementId}" to [builder]. */
    fun addDestination(
        builder: NavGraphBuilder,
        onBackButtonClick: () -> Unit,
        onChangeBarColorType: Function1<*, *>,
        onTermsOfUseClick: () -> Any?,
        onPrivacyPolicyClick: () -> Any?,
        onOpenCatalogClick: () -> Any?,
    ) {
        // The argument is not nullable, so the route matches only when a placement segment is
        // present.
        val arguments = listOf(navArgument("placementId") { type = NavType.StringType })
        val content = MonetizationBannerContent(onBackButtonClick, onTermsOfUseClick, onPrivacyPolicyClick, onOpenCatalogClick)
        // The arguments must be declared for the {placementId} placeholder in the route pattern.
        addComposable(builder, "monetization_banner_route/{placementId}", arguments, composableLambdaInstance(-1508336201, true, content))
    }
}

/**
 * The native paywall of a placement: the view model's offer (its title, the yearly and the weekly
 * price), a retry while the prices are not known, links to the terms and the privacy policy; the
 * view model's "open catalog" step returns to the catalog.
 */
private class MonetizationBannerContent(
    private val onBackButtonClick: () -> Unit,
    private val onTermsOfUseClick: () -> Any?,
    private val onPrivacyPolicyClick: () -> Any?,
    private val onOpenCatalogClick: () -> Any?,
) : DestinationContent() {

    @Composable
    override fun Content(entry: NavBackStackEntry) {
        // Scoped to the back-stack entry, so the view model lives as long as this destination
        // stays on the stack.
        val viewModel: MonetizationBannerViewModel = hiltViewModel()
        val state by viewModel.uiState.collectAsState()
        // Runs once per view model; only OpenCatalogAction is acted on, and other actions are
        // ignored.
        LaunchedEffect(viewModel) {
            viewModel.eventsFlow.collect { action -> if (action is OpenCatalogAction) onOpenCatalogClick() }
        }
        // Any state other than MonetizationRender gives null here, which shows the default title,
        // a retry row and a spinner.
        val offer = state as? MonetizationRender
        // listOfNotNull drops the retry entry once an offer exists, so retry appears first, and
        // only while there is no offer.
        PlainScreen(
            offer?.enjoyText?.text ?: stringResource(R.string.monetization_enjoy),
            onBackButtonClick,
            listOfNotNull(
                if (offer == null) stringResource(R.string.error_retry) to { viewModel.retry() } else null,
                stringResource(R.string.terms_of_use) to onTermsOfUseClick,
                stringResource(R.string.privacy_policy) to onPrivacyPolicyClick,
            ),
        ) {
            if (offer == null) {
                CircularProgressIndicator()
            } else {
                // The yearly price text comes first and the weekly one second; each is read from
                // its payment button text.
                Text(offer.monetizationTextPerYearText.paymentButtonText.text, Modifier.padding(top = 16.dp))
                Text(offer.monetizationTextPerWeekText.paymentButtonText.text, Modifier.padding(top = 8.dp))
                // The trailing gap is sized by the offer itself rather than by a fixed value.
                Spacer(Modifier.height(offer.ppAndTouSpaceSizeDp))
            }
        }
    }
}
