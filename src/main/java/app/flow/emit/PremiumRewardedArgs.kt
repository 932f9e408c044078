/*
 * Arguments for the premium rewarded screen. At construction the ids are unwrapped to plain
 * strings and the content source is mapped once to a picker target.
 */
package app.flow.emit

import app.wallpaper3.CategoryIdWrapper
import app.wallpaper3.ContentSource
import app.wallpaper3.PreviewId2

data class PremiumRewardedArgs(
    val categoryIdParam: CategoryIdWrapper,
    val previewIdParam: PreviewId2,
    val fromParam: ContentSource,
) {
    val categoryIdValue: String = categoryIdParam.value

    val previewIdValue: String = previewIdParam.value

    /**
     * This when has no else branch, so any new ContentSource value needs a target here; for
     * example, LIVE_WALLPAPERS gives LIVE_WALLPAPER.
     */
    val pickerType: PremiumPickerTarget =
        when (fromParam) {
            ContentSource.THEMES -> PremiumPickerTarget.THEME
            ContentSource.STILL_WALLPAPERS -> PremiumPickerTarget.STILL_WALLPAPER
            ContentSource.LIVE_WALLPAPERS -> PremiumPickerTarget.LIVE_WALLPAPER
        }
}
