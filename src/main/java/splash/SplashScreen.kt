package splash

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.navigation2.OpenBanner
import app.navigation2.OpenCatalog
import app.navigation2.OpenFenveLix
import app.navigation2.OpenFullscreenTestAd
import app.navigation2.OpenGdpr
import app.navigation2.OpenNativeMonetizationBanner
import app.splash.AnimationProgressFunction
import app.wallpaper3.MonetizationParams
import com.cyridex.themify.feature.splash.SplashViewModel
import kotlinx.coroutines.launch
import themify.aesthetic.themes.widget.wallpaper.app.icon.changer.pack.R

/** How long the splash progress animation runs. */
private const val SPLASH_ANIMATION_MILLIS = 3000

/**
 * The splash screen: the app's name over a progress animation whose progress goes to the view
 * model (the launch-state rules), and the ad countdown while it runs. The view model's next step
 * opens the catalog, the consent banner, the HTML onboarding, the premium banner, the native
 * monetization banner of a placement or the full-screen test ad; staying and preparing keep the
 * splash.
 */
@Composable
fun SplashScreen(
    onOpenCatalog: () -> Unit,
    onOpenGdpr: () -> Unit,
    onOpenFenveLix: () -> Unit,
    onOpenBanner: () -> Unit,
    onOpenNativeMonetizationBanner: (MonetizationParams) -> Any?,
    onOpenFullscreenTestAd: () -> Unit,
    viewModel: SplashViewModel = hiltViewModel(),
) {
    LaunchedEffect(viewModel) {
        viewModel.events.collect { event ->
            when (event) {
                is OpenCatalog -> onOpenCatalog()
                is OpenGdpr -> onOpenGdpr()
                is OpenFenveLix -> onOpenFenveLix()
                is OpenBanner -> onOpenBanner()
                is OpenNativeMonetizationBanner -> onOpenNativeMonetizationBanner(event.from)
                is OpenFullscreenTestAd -> onOpenFullscreenTestAd()
            }
        }
    }
    val progress = remember { Animatable(0f) }
    LaunchedEffect(viewModel) {
        val onProgress = AnimationProgressFunction(viewModel)
        launch { snapshotFlow { progress.value }.collect(onProgress) }
        progress.animateTo(1f, tween(SPLASH_ANIMATION_MILLIS, easing = LinearEasing))
    }
    val timer by viewModel.timerState.collectAsState()
    Column(
        Modifier.fillMaxSize().padding(32.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(stringResource(R.string.application_name), style = MaterialTheme.typography.headlineMedium)
        LinearProgressIndicator(progress = { progress.value }, modifier = Modifier.padding(top = 24.dp))
        if (timer.leftTime > 0) {
            Text(timer.leftTime.toString(), Modifier.padding(top = 16.dp))
        }
    }
}
