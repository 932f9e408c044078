/*
 * Debug screen for trying full-screen ads. Hilt supplies the view model, whose repository gives an
 * ads manager under the key "AdsManager". The activity renders it in a scaffold with a back
 * header, a bottom insets spacer and a scrollable grid.
 */
package com.cyridex.themify.feature.ads.fullscreen

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.Modifier
import app.viewmodel.providers.BaseHiltActivity
import com.cyridex.themify.feature.ads.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FullscreenTestAdActivity : BaseHiltActivity() {

    /**
     * The view model is created lazily on first access, which happens inside setContent after
     * super.onCreate has run.
     */
    private val viewModel by viewModels<FullscreenTestAdViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            // This lookup is not wrapped in remember, so it runs again on every recomposition of
            // this content.
            val adsManager = viewModel.adsRepository.providerAdsManagerKey("AdsManager")

            ThemifyScaffold(
                topBar = {
                    BackHeader(
                        modifier = Modifier,
                        title = getString(R.string.settings_debug_test_fullscreen_ad_title),
                        onBack = onBackPressedDispatcher::onBackPressed,
                    )
                },
                bottomBar = { InsetsEdgeToEdge(WindowInsetsSides.Bottom) },
            ) { innerPadding ->
                val scrollState = rememberScrollState()
                // Scaffold padding is applied before fillMaxSize and verticalScroll, so the
                // scrolling area stays between the top and bottom bars.
                Box(
                    modifier = Modifier
                        .padding(innerPadding)
                        .fillMaxSize()
                        .verticalScroll(scrollState),
                ) {
                    grid(adsManager = adsManager)
                }
            }
        }
    }
}
