package com.cyridex.themify.feature.ads.fullscreen

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.applovin.mediation.MaxAdFormat
import kotlinx.coroutines.launch
import repository.AdsRepository

/** The app's screen frame: [topBar] above, [bottomBar] below and the [content] between them. */
@Composable
fun ThemifyScaffold(
    topBar: @Composable () -> Unit,
    bottomBar: @Composable () -> Unit,
    content: @Composable (PaddingValues) -> Unit,
) {
    Scaffold(topBar = topBar, bottomBar = bottomBar, content = content)
}

/** A screen's header: a back arrow that calls [onBack], then the [title]. */
@Composable
fun BackHeader(modifier: Modifier, title: String, onBack: () -> Unit) {
    Row(
        modifier = modifier.fillMaxWidth().windowInsetsPadding(WindowInsets.systemBars.only(WindowInsetsSides.Top)),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
        Text(title, style = MaterialTheme.typography.titleLarge)
    }
}

/** Room for the system bars on the given [sides] of an edge-to-edge screen. */
@Composable
fun InsetsEdgeToEdge(sides: WindowInsetsSides) {
    Spacer(Modifier.fillMaxWidth().windowInsetsPadding(WindowInsets.systemBars.only(sides)))
}

/**
 * The full-screen test ads of the debug activity: one per full-screen MAX format that the app's ad
 * managers show (interstitial, app open, rewarded). Showing one puts it on screen ([shownAd]) and
 * stores its display time in the ads repository as a full-screen (app-open) ad's last display time,
 * as the full-screen test ad's own start does; no ad network is asked.
 */
class FullscreenTestAdsManager(private val adsRepository: AdsRepository) {

    /** The formats the grid offers. */
    val formats: List<MaxAdFormat> = listOf(MaxAdFormat.INTERSTITIAL, MaxAdFormat.APP_OPEN, MaxAdFormat.REWARDED)

    /** The test ad on screen, or null. */
    var shownAd by mutableStateOf<MaxAdFormat?>(null)
        private set

    /** Shows a test ad of [format] and records its display time. */
    suspend fun show(format: MaxAdFormat) {
        shownAd = format
        adsRepository.runLongValueSet(System.currentTimeMillis())
    }

    /** Closes the test ad on screen. */
    fun hide() {
        shownAd = null
    }
}

/** The full-screen test ads' manager under [key], kept while the calling content stays composed. */
@Composable
fun AdsRepository.providerAdsManagerKey(key: String): FullscreenTestAdsManager =
    remember(this, key) { FullscreenTestAdsManager(this) }

/**
 * The grid of full-screen test ads, two to a row (not lazy: its caller scrolls it); a tap shows
 * that format's test ad over the whole screen until it is tapped or closed with back.
 */
@Composable
fun grid(adsManager: FullscreenTestAdsManager) {
    val scope = rememberCoroutineScope()
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        adsManager.formats.chunked(2).forEach { row ->
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                row.forEach { format ->
                    Box(
                        Modifier.weight(1f).height(96.dp).background(MaterialTheme.colorScheme.surfaceVariant)
                            .clickable { scope.launch { adsManager.show(format) } },
                        contentAlignment = Alignment.Center,
                    ) {
                        Text(format.displayName, textAlign = TextAlign.Center)
                    }
                }
            }
        }
    }
    adsManager.shownAd?.let { format ->
        Dialog(onDismissRequest = adsManager::hide, properties = DialogProperties(usePlatformDefaultWidth = false)) {
            Box(
                Modifier.fillMaxSize().background(Color.White).clickable { adsManager.hide() },
                contentAlignment = Alignment.Center,
            ) {
                Text("Fullscreen Test Ad\n${format.displayName}", color = Color.Black, textAlign = TextAlign.Center)
            }
        }
    }
}
