/*
 * The still wallpaper details screen draws the view model's state and forwards the user's choices
 * back to it. Render states fill a pager, and each page the pager settles on goes to
 * onPageSelected. "Set as wallpaper" calls onInstallClick for available content, or opens a banner
 * for locked content. An InstallEffect from the effect flow opens the screen-choice dialog, whose
 * pick goes to onSelectionChanged. The action flow's latest item picks the status line under the
 * pager.
 */
package com.cyridex.themify.feature.details.wallpapers

import garrenex.ui.FullScreenHint
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.ads.state.PremiumRewardedState
import app.ads.state.RewardedState
import app.preview.ActionRequested
import app.wallpaper3.CategoryIdWrapper
import app.wallpaper3.ContentSource
import app.wallpaper3.PreviewId2
import kotlinx.coroutines.flow.drop
import app.preview.ContentLoaded
import app.preview.Error
import app.preview.LoadingStarted
import app.preview.Render
import app.settings.kind.SettingKind
import coil.compose.AsyncImage
import kotlinx.coroutines.launch
import themify.aesthetic.themes.widget.wallpaper.app.icon.changer.pack.R
import wallpaperstate.InstallEffect

/** The "Set as wallpaper" choices in the sheet's order: lock screen, home screen, both. */
private val screenChoices = listOf(
    R.string.set_lock_screen to SettingKind.Off,
    R.string.set_home_screen to SettingKind.Custom,
    R.string.set_both to SettingKind.Default,
)

/**
 * The still wallpaper details (wallpaper_details_route), plainly: back, the category's previews in
 * a pager starting at the opened one, and "Set as wallpaper", which for an available wallpaper asks
 * for the screens to set it on and hands the choice to the view model; a locked one opens the
 * premium banner, or the rewarded banner when ads unlock it.
 */
@Suppress("DEPRECATION")
@Composable
fun GarreNexScreen(
    onBackButtonClick: () -> Unit,
    onOpenPremiumBannerClick: () -> Unit = {},
    onOpenPremiumRewardedBannerClick: (Any?, Any?, Any?) -> Unit = { _, _, _ -> },
    viewModel: GarreNexViewModel = hiltViewModel(),
) {
    // Any state other than Render, and a Render with no pages, shows only the spinner.
    val state by viewModel.uiState.collectAsState()
    // Only an InstallEffect sets this; dismissing the dialog or picking a screen clears it.
    var choosing by remember { mutableStateOf(false) }
    // Holds just the latest item of actionFlow, so each new action replaces the status line.
    var action by remember { mutableStateOf<Any?>(null) }
    val scope = rememberCoroutineScope()
    // Keyed on viewModel, so the collector starts once and restarts only if another view model is
    // passed.
    LaunchedEffect(viewModel) {
        // The effect kept for new collectors was shown already; only new ones open the choice.
        viewModel.effectFlow.drop(viewModel.effectFlow.replayCache.size).collect { if (it == InstallEffect) choosing = true }
    }
    // This is a separate effect because collect suspends for as long as the flow lasts, so one
    // effect could not collect both flows.
    LaunchedEffect(viewModel) {
        viewModel.actionFlow.collect { action = it }
    }
    Column(Modifier.fillMaxSize()) {
        IconButton(onClick = onBackButtonClick) { Icon(Icons.Filled.ArrowBack, contentDescription = null) }
        Box(Modifier.weight(1f).fillMaxWidth(), contentAlignment = Alignment.Center) {
            val details = (state as? Render)?.detailsPreview
            if (details == null || details.preview.isEmpty()) {
                CircularProgressIndicator()
            } else {
                // The pager starts at the opened preview's index, and the page count lambda reads
                // the current list size each time.
                val pagerState = rememberPagerState(initialPage = details.initPageNumber) { details.preview.size }
                // Keyed on currentPage, so this runs on first composition with the initial page
                // and again after each page change. onPageSelected logs a view only when the page
                // differs from the saved one.
                LaunchedEffect(pagerState.currentPage) { viewModel.onPageSelected(pagerState.currentPage) }
                HorizontalPager(pagerState, Modifier.fillMaxSize()) { page ->
                    val preview = details.preview[page]
                    AsyncImage(
                        model = preview.image.url,
                        contentDescription = preview.image.name,
                        contentScale = ContentScale.Crop,
                        modifier = Modifier.fillMaxSize().padding(16.dp),
                    )
                }
            }
            // Drawn after the pager in the Box, so the hint sits centred on top of the previews.
            FullScreenHint(Modifier.align(Alignment.Center))
        }
        // Null before the first action, and any action not matched below, shows no status line.
        when (action) {
            LoadingStarted -> CircularProgressIndicator(Modifier.align(Alignment.CenterHorizontally))
            // ContentLoaded and ActionRequested (sent 1.5 s apart) show the same done text.
            ContentLoaded, ActionRequested -> Text(stringResource(R.string.wallpaper_set_done), Modifier.align(Alignment.CenterHorizontally))
            is Error -> Text(stringResource(R.string.error_generic), Modifier.align(Alignment.CenterHorizontally))
        }
        Button(
            onClick = {
                val page = (state as? Render)?.detailsPreview?.preview?.getOrNull(viewModel.selectedPage)
                when {
                    // A null page counts as available. For example, selectedPage 3 with two
                    // previews gives getOrNull null, and the click goes to onInstallClick.
                    page == null || !page.premium.isBlocked -> scope.launch { viewModel.onInstallClick() }
                    // Locked content that ads can unlock opens the rewarded banner with its
                    // category, preview id and source. Other locked content opens the premium
                    // banner.
                    page.premium.original == RewardedState.INSTANCE || page.premium.original == PremiumRewardedState.INSTANCE ->
                        onOpenPremiumRewardedBannerClick(
                            CategoryIdWrapper(viewModel.params.categoryValue),
                            PreviewId2(page.id),
                            ContentSource.STILL_WALLPAPERS,
                        )
                    else -> onOpenPremiumBannerClick()
                }
            },
            modifier = Modifier.fillMaxWidth().padding(16.dp),
        ) { Text(stringResource(R.string.set_as_wallpaper)) }
    }
    if (choosing) {
        // The confirm button is empty, so only a screen choice or dismissing closes the dialog.
        AlertDialog(
            onDismissRequest = { choosing = false },
            confirmButton = {},
            title = { Text(stringResource(R.string.set_as_wallpaper)) },
            text = {
                Column {
                    // The dialog closes before the kind is handed over, so one dialog gives one
                    // call. For example, "home screen" passes SettingKind.Custom.
                    screenChoices.forEach { (label, kind) ->
                        TextButton(onClick = {
                            choosing = false
                            viewModel.onSelectionChanged(kind)
                        }) { Text(stringResource(label)) }
                    }
                }
            },
        )
    }
}
