/*
 * Keeps a single registered LongConfigLoader and forwards work to it: loadConfig returns the
 * loader's loadLongValue result, or null before any registration, and fetchBlockerAds turns the id
 * into still-wallpaper rewarded content and applies it as a category preference on the loader's
 * repository dispatcher. A later registration replaces the earlier one.
 */
package ads.blocker2

import ads.reward.AdType
import ads.reward.RewardedContent
import app.sync5.LongConfigLoader
import com.cyridex.themify.core.alarm.managers.ads.model.BlockerAdsId
import kotlinx.coroutines.withContext
import timing.Duration

class BlockerAdsManager : BlockerAdsSource {

    private var adsListener: LongConfigLoader? = null

    override suspend fun loadConfig(): Duration? =
        adsListener?.loadLongValue()

    override fun registerAdsListener(adsListener: LongConfigLoader) {
        this.adsListener = adsListener
    }

    override suspend fun fetchBlockerAds(id: BlockerAdsId) {
        // With no registered loader the fetch returns quietly and changes nothing.
        val adsListener = adsListener ?: return

        val contentId = id.toContentId()
        val type = RewardedContent(AdType.STILL_WALLPAPERS, contentId)

        val repository = adsListener.owner.repository
        withContext(repository.ioDispatcher) {
            repository.applyCategoryPreference(type)
        }
    }
}
