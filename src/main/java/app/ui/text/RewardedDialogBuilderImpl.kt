/*
 * Builds rewarded-ad banner states from string resources. map reports loading until content is
 * present and then a step card. createRewardedState builds the same card shape from a
 * RewardedAdsState, formatting in the video count and appending progress. Both use the same title
 * and button resources.
 */
package app.ui.text

import app.factory.TextBuilder
import app.factory.build
import androidx.compose.ui.text.AnnotatedString
import app.banner.coroutine.RewardedBannerInput
import app.banner7.BannerState
import app.banner7.Continue
import app.banner7.LoadingBanner
import app.banner7.Start
import app.resources.ResourceProvider
import app.banner7.RewardedAdsState
import app.banner7.StepCardDefault
import themify.aesthetic.themes.widget.wallpaper.app.icon.changer.pack.R

class RewardedDialogBuilderImpl(
    private val resourcePickUp: ResourceProvider,
) : RewardedDialogBuilder {

    /**
     * The step is taken from the state as is, not derived from a reward flag as in map.
     */
    fun createRewardedState(rewardedState: RewardedAdsState): StepCardDefault {
        val title = resourcePickUp.getString(R.string.rewarded_dialog_title_state_1)
        val description = TextBuilder().apply {
            append(
                resourcePickUp.getFormattedString(
                    R.string.rewarded_dialog_description_state_1,
                    rewardedState.fullCountOfVideo,
                )
            )
            // Added after the formatted text, so the progress follows the count within one built
            // description.
            appendProgress(rewardedState)
        }.build()
        val buttonText = resourcePickUp.getString(R.string.rewarded_dialog_button_text_state_1)
        return StepCardDefault(
            step = rewardedState.step,
            title = title,
            description = description,
            buttonText = buttonText,
        )
    }

    /**
     * Loading until the banner's cohort has loaded, then the card: at its first step until a
     * reward is earned. The input carries no watch counts, so the card's description has no
     * progress suffix (that is [createRewardedState]'s, from a [RewardedAdsState]).
     */
    override fun map(input: RewardedBannerInput): BannerState {
        // Returns before any resource lookup while content is null.
        if (input.content == null) return LoadingBanner.INSTANCE
        // The description resource is read unformatted here. A rewarded value of true gives
        // Continue, and false gives Start.
        return StepCardDefault(
            step = if (input.rewarded) Continue.INSTANCE else Start.INSTANCE,
            title = resourcePickUp.getString(R.string.rewarded_dialog_title_state_1),
            description = AnnotatedString(resourcePickUp.getString(R.string.rewarded_dialog_description_state_1)),
            buttonText = resourcePickUp.getString(R.string.rewarded_dialog_button_text_state_1),
        )
    }
}
