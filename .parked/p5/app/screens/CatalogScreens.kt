package app.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.catalog.ui.CatalogInitialState
import app.catalog.ui.CatalogNativeBannerAction
import app.catalog.ui.ErrorUiModel
import app.catalog.ui.Render
import app.composable.DialogContentText
import app.flow7.ThemeListContent
import app.themelist.CatalogActionFunction
import app.themelist.NativeAdLoadFunction
import app.themelist.TrackPreviewTapFunction
import app.wallpaper3.CategoryId2
import app.wallpaper3.CategoryIdBox
import app.wallpaper3.CategoryName
import app.wallpaper3.MonetizationParams
import app.wallpaper3.ThemeIdWrapper
import com.cyridex.themify.feature.catalog.theme.list.ThemeListCatalogViewModel
import themify.aesthetic.themes.widget.wallpaper.app.icon.changer.pack.R

/** The catalog screens the navigation graph shows. */
object CatalogScreens {

    /**
     * The theme catalog (start destination): a bar with the title, the debug entry and the
     * settings button over the categories with their previews. A category opens its list, a
     * preview the theme's details; a native monetization banner the view model asks for opens
     * through [onOpenMonetizationBanner]. [onOpenSnContainer] is the HTML banner container the
     * catalog's banner opens.
     */
    @Suppress("UNUSED_PARAMETER")
    @Composable
    fun themeListCatalog(
        onOpenListOfCategoryCatalogScreen: (CategoryId2, CategoryName) -> Unit,
        onThemeDetailsClick: (CategoryIdBox, ThemeIdWrapper) -> Unit,
        onSettingsClick: () -> Unit,
        onDebugClick: () -> Unit,
        onOpenSnContainer: () -> Unit,
        onOpenMonetizationBanner: (MonetizationParams) -> Unit,
        lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
        viewModel: ThemeListCatalogViewModel = hiltViewModel(),
    ) {
        val uiState by viewModel.uiState.collectAsStateWithLifecycle(lifecycleOwner = lifecycleOwner)
        val isLoading by viewModel.isLoading.collectAsStateWithLifecycle(lifecycleOwner = lifecycleOwner)
        val isRefreshing by viewModel.isRefreshing.collectAsStateWithLifecycle(lifecycleOwner = lifecycleOwner)
        LaunchedEffect(viewModel) {
            viewModel.navigationEvents.collect { event ->
                if (event is CatalogNativeBannerAction) onOpenMonetizationBanner(MonetizationParams(event.placementId))
            }
        }
        Column(modifier = Modifier.fillMaxSize()) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(start = 16.dp, end = 4.dp, top = 8.dp, bottom = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(text = stringResource(R.string.themes), modifier = Modifier.weight(1f))
                IconButton(onClick = onDebugClick) {
                    Icon(painter = painterResource(R.drawable.ic_info_cell), contentDescription = null)
                }
                IconButton(onClick = onSettingsClick) {
                    Icon(painter = painterResource(R.drawable.ic_setings), contentDescription = null)
                }
            }
            Box(modifier = Modifier.fillMaxWidth().weight(1f), contentAlignment = Alignment.Center) {
                when (val state = uiState) {
                    is Render -> ThemeListContent(
                        uiState = state.catalog,
                        isLoading = isLoading,
                        onNavigateWallpaper = onOpenListOfCategoryCatalogScreen,
                        onFavoriteWallpaper = onThemeDetailsClick,
                        modifier = Modifier.fillMaxSize(),
                        onAdClick = TrackPreviewTapFunction(viewModel),
                        onRefresh = CatalogActionFunction(viewModel, 2),
                        onRetry = CatalogActionFunction(viewModel, 3),
                        onPageChanged = NativeAdLoadFunction(viewModel),
                        refreshFlowState = isRefreshing,
                        onResetSelection = CatalogActionFunction(viewModel, 4),
                    )
                    is ErrorUiModel -> Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        Text(text = state.errorContent.title.text())
                        Text(text = state.errorContent.message.text())
                        Button(onClick = CatalogActionFunction(viewModel, 3)) {
                            Text(text = state.errorContent.text.text())
                        }
                    }
                    CatalogInitialState -> CircularProgressIndicator()
                    else -> Unit
                }
            }
        }
    }
}

@Composable
private fun DialogContentText.text(): String = when (this) {
    is DialogContentText.FromResources -> stringResource(resId)
    is DialogContentText.FromString -> value
}
