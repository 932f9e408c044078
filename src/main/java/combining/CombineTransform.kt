package combining

import app.ads.state.AnimationHint
import app.ads.state.ContentHintSettingsValue
import app.ads.state.DefaultHint
import app.ads.state.NoHint
import app.model.AnimationMode
import app.model.DefaultMode
import app.model.NoMode
import app.widget.animation.AnimationOption
import app.widget.animation.AnimationSetting
import app.widget.animation.DefaultOption
import app.widget.animation.NoOption
import kotlin.coroutines.Continuation

/**
 * How the full-screen preview hint shows (kind 1, FullScreenHintPreviewViewModel's combine): from
 * whether the user has gone through the hint, the hint the user's cohort was given, the debug
 * switch that always shows it and the hint mode chosen on the debug screen (auto keeps the
 * cohort's). A hint already gone through shows no more unless the debug switch is on.
 */
class CombineTransform(
    private val kind: Int,
    @Suppress("unused") private val completion: Continuation<*>?,
) : suspend (Any?, Any?, Any?, Any?) -> Any {

    override suspend fun invoke(isHintRead: Any?, cohortHint: Any?, isAlwaysShown: Any?, debugMode: Any?): Any {
        check(kind == 1) { "No preview hint combine of kind $kind" }
        if (isHintRead as Boolean && !(isAlwaysShown as Boolean)) return NoOption.INSTANCE
        val hint = when (debugMode) {
            AnimationMode -> AnimationHint.INSTANCE
            DefaultMode -> DefaultHint.INSTANCE
            NoMode -> NoHint.INSTANCE
            else -> cohortHint as ContentHintSettingsValue
        }
        return optionOf(hint)
    }

    private fun optionOf(hint: ContentHintSettingsValue): AnimationSetting = when (hint) {
        is AnimationHint -> AnimationOption.INSTANCE
        is NoHint -> NoOption.INSTANCE
        else -> DefaultOption.INSTANCE
    }
}
