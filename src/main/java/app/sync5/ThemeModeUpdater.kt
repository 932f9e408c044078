package app.sync5

import app.ads.state.AnimationHint
import app.ads.state.ContentHintSettingsValue
import app.ads.state.DefaultHint
import app.ads.state.NoHint
import app.analytics.AnimationHintProperty
import app.analytics.DefaultHintProperty
import app.analytics.NoHintProperty

internal class ThemeModeUpdater(private val store: CombinedContentRepository, private val mode: ContentHintSettingsValue) {
    suspend fun run() {
        store.amplitudeProperties.setHint(
            when (mode) {
                DefaultHint -> DefaultHintProperty
                NoHint -> NoHintProperty
                AnimationHint -> AnimationHintProperty
            },
        )
    }
}
