/*
 * Maps the rewarded content's placement to a category string and runs a SkuQueryTask on the
 * unblocked-content DAO's database inside a Room transaction. The task receives the content's
 * preview id, its category id and that category string.
 */
package app.sync5

import app.content2.SkuQueryTask
import app.content2.UnblockedContentDao
import androidx.room.CoroutinesRoom
import ads.reward.RewardedContent
import ads.reward.AdType as Placement

internal class ApplyCategoryPreference(
    private val holder: AdsRepository,
    private val category: RewardedContent,
) {
    suspend operator fun invoke() {
        val dao = holder.adsLocalDataSource.unblockedContentDao as UnblockedContentDao
        val packId = this.category.contentId.previewId.value
        val assetId = category.contentId.categoryId.value
        // Both wallpaper placements become "WALLPAPERS", so still and live wallpapers share one
        // category. This when has no else branch, so a new placement value stops it from
        // compiling.
        val categoryEnums = when (category.placement) {
            Placement.THEMES -> "THEMES"
            Placement.STILL_WALLPAPERS,
            Placement.LIVE_WALLPAPERS -> {
                "WALLPAPERS"
            }

            Placement.DEBUG -> "DEBUG"
        }
        CoroutinesRoom.execute(dao.database, true, SkuQueryTask(dao, packId, assetId, categoryEnums))
    }
}
