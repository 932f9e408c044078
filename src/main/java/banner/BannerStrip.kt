package banner

import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.viewModelScope
import app.ui.binding.FakeOutcome
import app.ui.binding.ViewWrapper
import com.cyridex.themify.feature.ads.banner.BannerStripViewModel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import theme.AppTheme
import theme.MonetizationArgs
import themify.aesthetic.themes.widget.wallpaper.app.icon.changer.pack.R

/**
 * The banner strip of a screen ([from]), fed by its BannerStripViewModel: once shown, the screen is
 * stored as the strip's placement (SyncBannerStripFromTheme); when the screen starts, an ad loads
 * into the banner (BannerStripLoadCoroutine), and while it is resumed the banner's auto refresh
 * runs (BannerStripRefreshCoroutine), each while the placement's toggle is on. The banner itself
 * is created by the ads facade's attach (PreviewRepository), which the ads' start-up
 * (StartupEventCollector) calls for a free user in the foreground once the SDK has started. The
 * view model's outcome decides what shows: a loaded banner its ad view; a banner still loading (or
 * loaded without its view) the premium plug ("get premium"), whose tap runs [onPremiumPlugClick];
 * nothing when the placement's toggle is off or there is no banner (a premium user).
 */
@Composable
fun BannerStrip(
    from: MonetizationArgs,
    onPremiumPlugClick: () -> Unit,
    modifier: Modifier = Modifier,
    model: BannerStripViewModel = hiltViewModel(),
) {
    val owner = LocalLifecycleOwner.current
    DisposableEffect(model, from, owner) {
        SyncBannerStripFromTheme(model, from).invoke()
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_START -> model.viewModelScope.launch { BannerStripLoadCoroutine(model).invoke() }
                Lifecycle.Event.ON_RESUME -> model.viewModelScope.launch { BannerStripRefreshCoroutine(model).invoke() }
                else -> Unit
            }
        }
        owner.lifecycle.addObserver(observer)
        onDispose { owner.lifecycle.removeObserver(observer) }
    }
    val outcome by (model.state as StateFlow<*>).collectAsState()
    when (val shown = outcome) {
        is ViewWrapper -> AndroidView(
            factory = { shown.view.apply { (parent as? ViewGroup)?.removeView(this) } },
            modifier = modifier.fillMaxWidth().height(50.dp),
        )
        FakeOutcome.INSTANCE -> PremiumPlug(onPremiumPlugClick, modifier)
        else -> Unit
    }
}

/** The "get premium" plug in the banner's place: crown, title and GET. */
@Composable
private fun PremiumPlug(onClick: () -> Unit, modifier: Modifier) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(50.dp)
            .background(AppTheme.colors.accent)
            .clickable(onClick = onClick)
            .padding(horizontal = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(painterResource(R.drawable.ic_strip_crown), contentDescription = null, modifier = Modifier.size(24.dp))
        Spacer(Modifier.size(8.dp))
        Text(stringResource(R.string.strip_banner_title), Modifier.weight(1f), color = AppTheme.colors.inlineText)
        Text(stringResource(R.string.strip_banner_get_button), color = AppTheme.colors.inlineText)
    }
}
