package palette

import app.factory.LocalizedText
import app.resources.ResourceProvider
import reward.RenderState
import reward.RewardedAdsState
import themify.aesthetic.themes.widget.wallpaper.app.icon.changer.pack.R

/**
 * The rewarded premium banner's UI mapper (binding 214), built over the resource provider (binding
 * 197); the premium rewarded view model maps its state through it.
 */
class PaletteMapper(val resourceProvider: ResourceProvider) {

    /**
     * The banner's texts for [state]: the offer, the rewarded ads still to watch out of all, and
     * the lifetime purchase at its price.
     */
    fun map(state: RewardedAdsState): RenderState = RenderState(
        enjoyText = LocalizedText(resourceProvider.getString(R.string.premium_rewarded_enjoy), resourceProvider.getString(R.string.monetization_continue)),
        watchAdsText = LocalizedText(
            resourceProvider.getFormattedString(R.string.premium_rewarded_watch_ads, state.left, state.fullCountOfVideo),
            resourceProvider.getString(R.string.premium_rewarded_watch_button),
        ),
        unlockContentText = LocalizedText(
            resourceProvider.getFormattedString(R.string.premium_rewarded_unlock, state.formatted),
            resourceProvider.getString(R.string.monetization_continue),
        ),
        currentLanguage = state.currentLanguage,
    )
}
