/*
 * Combines one or two flow values into a settings object, choosing the mapping by kind. Kind 0
 * derives screen-awake state from a keep-screen-on flag and a toggle state. Odd kinds 1 to 5 wrap
 * content by category, and even kinds 2 to 6 wrap lists into a Catalog. Kind 7 builds BlockingAds.
 * Every other kind builds a wallpaper result. Only kinds 0 and 7 read the second argument.
 */
package app.settings3

import app.ads.state.Catalog
import app.ads.state.Content
import app.ads.state.ContentByCategory
import app.model.BlockingAds
import app.model.Time
import screenawake.Disabled.INSTANCE as Disabled
import screenawake.Enabled.INSTANCE as Enabled
import screenawake.KeepScreenOn
import app.settings.kind.Wallpaper
import app.toggle.ToDisableState.instance as ToDisableState
import app.toggle.ToEnableState.instance as ToEnableState
import app.toggle.ToggleState
import app.wallpaper4.WallpaperFromDefaultLauncher
import timber.log.Timber

class SettingsMapper(
    val kind: Int,
) : suspend (Any?, Any?) -> Any? {

    override suspend operator fun invoke(first: Any?, second: Any?): Any? {
        return when (kind) {
            0 -> {
                val isKeepScreenOn = (first as KeepScreenOn).value
                val terms = second as ToggleState
                Timber.tag("APPLICATION_SETTINGS:").d(terms.toString())
                // With the flag false, or the toggle at ToDisableState, the result is Disabled.
                // With the flag true, only ToEnableState gives Enabled, and any other toggle value
                // throws NoWhenBranchMatchedException.
                if (isKeepScreenOn && terms != ToDisableState) {
                    if (terms == ToEnableState) {
                        Enabled
                    } else {
                        throw NoWhenBranchMatchedException()
                    }
                } else {
                    Disabled
                }
            }
            1, 3, 5 -> ContentByCategory(content = first as Content)
            // The list cast is unchecked, so wrong element types surface only when elements are
            // read.
            2, 4, 6 -> Catalog(content = first as List<ContentByCategory>)
            7 -> BlockingAds(first as Boolean, (second as Time).value)
            else -> {
                val wallpaper = (first as Wallpaper).value
                Timber.d(wallpaper)
                WallpaperFromDefaultLauncher(Wallpaper(wallpaper))
            }
        }
    }
}
