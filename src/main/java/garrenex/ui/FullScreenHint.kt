package garrenex.ui

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.widget.animation.AnimationOption
import app.widget.animation.DefaultOption
import com.cyridex.themify.feature.details.common.hint.FullScreenHintPreviewViewModel
import kotlinx.coroutines.delay
import themify.aesthetic.themes.widget.wallpaper.app.icon.changer.pack.R

/** How long the hint shows before it counts as read. */
private const val HINT_MILLIS = 3_000L

/**
 * The full-screen preview hint over a details screen's preview, plainly. The first commit's details
 * screens (ScreenContentLambda, ThemeDetailsScreenContent, ComposableScreenContent, which stay out)
 * show it from the hint view model's hintState and hand its readThemePreview on as the call for
 * when the hint's timer has run (ViewModelActionReference 2 and 4, ViewModelFunctionReference 5).
 * While the user's cohort (or the debug screen) gives a hint, it shows, pulsing for the animation
 * cohort; once it has shown for [HINT_MILLIS] ms it is read, which is stored, and it shows no more.
 */
@Composable
fun FullScreenHint(modifier: Modifier = Modifier, viewModel: FullScreenHintPreviewViewModel = hiltViewModel()) {
    val hint = viewModel.hintState.collectAsState().value
    if (hint != DefaultOption.INSTANCE && hint != AnimationOption.INSTANCE) return
    LaunchedEffect(viewModel) {
        delay(HINT_MILLIS)
        viewModel.readThemePreview()
    }
    val alpha = if (hint == AnimationOption.INSTANCE) {
        rememberInfiniteTransition().animateFloat(0.4f, 1f, infiniteRepeatable(tween(600), RepeatMode.Reverse)).value
    } else {
        1f
    }
    Text(
        stringResource(R.string.full_screen_preview_hint),
        modifier.alpha(alpha).background(Color(0xCC000000), RoundedCornerShape(12.dp)).padding(16.dp),
        color = Color.White,
    )
}
