package rewardedui

import androidx.compose.ui.graphics.Color

/** Text colours of the rewarded banner: a dark title and a grey description. */
object RewardedColors {
    val titleColor: Color = Color(0xFF1A1A1A)
    val descriptionColor: Color = Color(0xFF616161)
}
