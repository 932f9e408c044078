package app.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Build
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.catalog.ui.CatalogNativeBannerAction
import app.catalog.ui.ErrorUiModel
import app.catalog.ui.Render
import app.flow7.ThemeListContent
import app.premium.strip.PremiumStrip
import app.themelist.CatalogActionFunction
import app.themelist.NativeAdLoadFunction
import app.themelist.TrackPreviewTapFunction
import app.wallpaper3.MonetizationParams
import banner.BannerStrip
import com.cyridex.themify.feature.catalog.theme.list.ThemeListCatalogViewModel
import premium.AdPremiumPlug
import theme.ThemeTab
import themify.aesthetic.themes.widget.wallpaper.app.icon.changer.pack.R

/** The catalog screens the navigation graph and their restart lambdas call. */
object CatalogScreens {

    /**
     * The theme catalog: settings and debug buttons above the catalog's categories and previews.
     * A category opens its list ([onOpenListOfCategoryCatalogScreen]), a preview its details
     * ([onThemeDetailsClick]); the view model's native-banner requests open the monetization
     * banner of their placement. An error shows its title. The premium strip under the catalog
     * (shown to free users when the remote config turns it on) asks for its HTML banner and opens
     * the banner container ([onOpenSnContainer]); under it, the themes tab's banner ad
     * ([BannerStrip] of [ThemeTab]), whose premium plug opens the container too.
     */
    @Composable
    fun themeListCatalog(
        onOpenListOfCategoryCatalogScreen: (Any?, Any?) -> Unit,
        onThemeDetailsClick: (Any?, Any?) -> Unit,
        onSettingsClick: () -> Any?,
        onDebugClick: () -> Any?,
        onOpenSnContainer: () -> Unit,
        onOpenMonetizationBanner: (Any?) -> Any?,
        lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
        viewModel: ThemeListCatalogViewModel = hiltViewModel(),
    ) {
        val state by viewModel.uiState.collectAsState()
        val isLoading by viewModel.isLoading.collectAsState()
        val isRefreshing by viewModel.isRefreshing.collectAsState()
        LaunchedEffect(viewModel, lifecycleOwner) {
            viewModel.navigationEvents.collect { event ->
                if (event is CatalogNativeBannerAction) {
                    onOpenMonetizationBanner(MonetizationParams(event.placementId))
                }
            }
        }
        Column(Modifier.fillMaxSize()) {
            Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp), horizontalArrangement = Arrangement.End) {
                IconButton(onClick = { onDebugClick() }) { Icon(Icons.Filled.Build, contentDescription = null) }
                IconButton(onClick = { onSettingsClick() }) { Icon(Icons.Filled.Settings, contentDescription = null) }
            }
            when (val current = state) {
                is Render -> ThemeListContent(
                    uiState = current.catalog,
                    isLoading = isLoading,
                    onNavigateWallpaper = { categoryId, categoryName -> onOpenListOfCategoryCatalogScreen(categoryId, categoryName) },
                    onFavoriteWallpaper = { categoryId, themeId -> onThemeDetailsClick(categoryId, themeId) },
                    modifier = Modifier.weight(1f),
                    onAdClick = TrackPreviewTapFunction(viewModel),
                    onRefresh = CatalogActionFunction(viewModel, 2),
                    onRetry = CatalogActionFunction(viewModel, 3),
                    onPageChanged = NativeAdLoadFunction(viewModel),
                    refreshFlowState = isRefreshing,
                    onResetSelection = CatalogActionFunction(viewModel, 4),
                )
                is ErrorUiModel -> Text(stringResource(R.string.error_unknown_title), Modifier.padding(16.dp))
                else -> Unit
            }
            PremiumStrip(onEvent = { event ->
                viewModel.snInteractor.handleDeepLink(event)
                onOpenSnContainer()
            })
            BannerStrip(ThemeTab.INSTANCE, {
                viewModel.snInteractor.handleDeepLink(AdPremiumPlug)
                onOpenSnContainer()
            })
        }
    }
}
