/*
 * Composable body lambda that forwards its stored subscription value and interval, a flag derived
 * from trigger, and the composer to AppLogger.render.
 */
package app.screen4

import androidx.compose.runtime.Composer
import app.theme.args.ComposeFlags
import garrenex.ui.AppLogger

class ComposeContentLambda(
    val trigger: Int,
    val interval: Int,
    val manageSubscriptionParam: Long
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flag: Int) {
        // Forces the lowest bit on, so a trigger of 4 becomes 5 and 5 stays 5.
        val result = ComposeFlags.applyComposeFlag(trigger or 1)
        AppLogger.render(
            manageSubscriptionParam,
            composer,
            result,
            interval
        )
    }
}
