package app.launcher2

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.config.startup.BrilliantIcon
import app.config.startup.CrownIcon
import com.cyridex.themify.feature.premium.content.icon.PremiumContentIconViewModel
import com.cyridex.themify.feature.premium.content.icon.RewardedPremiumContentIconViewModel
import themify.aesthetic.themes.widget.wallpaper.app.icon.changer.pack.R

/**
 * The premium badge of a catalog preview, plainly: the first commit's PremiumToggleBlock,
 * PremiumContentIcon, RewardedPremiumContentIcon and PremiumContentIconState are Compose-compiler
 * output in MiscUtilKt.kt, which stays out of the build. A locked preview shows the icon that its
 * content icon cohort names (premium_content_icon, or premium_content_icon_for_rewarded for content
 * that rewarded ads unlock), read through the icon view models.
 */
object PremiumToggle {

    /** The badge of a preview that is rewarded ([enabled]) or not, shown while [isPremiumAvailable] (it is locked). */
    @Composable
    fun PremiumToggleBlock(enabled: Boolean, isPremiumAvailable: Boolean, modifier: Modifier) {
        if (enabled) RewardedPremiumContentIcon(isPremiumAvailable, modifier) else PremiumContentIcon(isPremiumAvailable, modifier)
    }

    /** The premium content icon cohort's badge, shown while [isPremiumContent]. */
    @Composable
    fun PremiumContentIcon(isPremiumContent: Boolean, modifier: Modifier, viewModel: PremiumContentIconViewModel = hiltViewModel()) {
        PremiumContentIconState(viewModel.state.collectAsState().value, isPremiumContent, modifier)
    }

    /** The rewarded content icon cohort's badge, shown while [enabled]. */
    @Composable
    fun RewardedPremiumContentIcon(enabled: Boolean, modifier: Modifier, viewModel: RewardedPremiumContentIconViewModel = hiltViewModel()) {
        PremiumContentIconState(viewModel.state.collectAsState().value, enabled, modifier)
    }

    /**
     * The badge of [contentIconState], the crown or the brilliant, fading in and out with
     * [enabled]; nothing for no icon, or while the cohort is not read yet.
     */
    @Composable
    fun PremiumContentIconState(contentIconState: Any?, enabled: Boolean, modifier: Modifier) {
        val (icon, name) = when (contentIconState) {
            CrownIcon.INSTANCE -> R.drawable.ic_premium_content_crown to "Crown Premium Icon"
            BrilliantIcon.INSTANCE -> R.drawable.ic_premium_content_brilliant to "Brilliant Premium Icon"
            else -> return
        }
        AnimatedVisibility(enabled, modifier, fadeIn(), fadeOut()) {
            Image(painterResource(icon), name, Modifier.size(26.dp))
        }
    }
}
