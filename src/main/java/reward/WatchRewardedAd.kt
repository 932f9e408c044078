package reward

import ads.reward.AdType
import androidx.lifecycle.viewModelScope
import app.ads.config.AdsFacade
import app.ads.state.ContentId
import app.ads.state.ContentPreviewId
import app.billing.session.CategoryId
import app.flow.emit.PremiumPickerTarget
import app.ui.UiHelpers
import com.cyridex.themify.feature.banner.premium.rewarded.PremiumRewardedViewModel
import kotlinx.coroutines.launch

/**
 * The "premium or watch ads" banner's watch-ad step, as the decompiled
 * app.ui.premium.SyncEmbeddedCoroutine does it (that frame names another version's members and is
 * not built): shows the rewarded ad for the content the banner was opened for, under the banner's
 * placement (emb_003, the same key its view is tracked under) and its source's event name, then
 * reports the view.
 */
fun PremiumRewardedViewModel.watchRewardedAd() {
    viewModelScope.launch {
        val args = rewardedArgs
        val ads = adsInteractor as AdsFacade
        val type = when (args.pickerType) {
            PremiumPickerTarget.THEME -> AdType.THEMES
            PremiumPickerTarget.STILL_WALLPAPER -> AdType.STILL_WALLPAPERS
            PremiumPickerTarget.LIVE_WALLPAPER -> AdType.LIVE_WALLPAPERS
        }
        val content = ContentId(ContentPreviewId(args.previewIdValue), CategoryId(args.categoryIdValue))
        ads.loadBanner("emb_003", UiHelpers.getEventName(args), content, type)
        ads.trackImpression()
    }
}
