/*
 * Translates a content hint setting into the matching analytics hint property and hands it to
 * setHint on the repository's amplitude properties.
 */
package app.sync5

import app.ads.state.AnimationHint.INSTANCE as AnimationHint
import app.ads.state.ContentHintSettingsValue
import app.ads.state.DefaultHint.INSTANCE as DefaultHint
import app.ads.state.NoHint.INSTANCE as NoHint
import app.abtest.AnimationHint.INSTANCE as AnimationHintProperty
import app.abtest.DefaultHint.INSTANCE as DefaultHintProperty
import app.abtest.NoHint.INSTANCE as NoHintProperty

internal class ThemeModeUpdater(private val store: CombinedContentRepository, private val mode: ContentHintSettingsValue) {
    suspend fun run() {
        // Only DefaultHint and NoHint are matched. Any other value, AnimationHint included, maps
        // to the animation property.
        store.amplitudeProperties.setHint(
            when (mode) {
                DefaultHint -> DefaultHintProperty
                NoHint -> NoHintProperty
                else -> AnimationHintProperty
            },
        )
    }
}
