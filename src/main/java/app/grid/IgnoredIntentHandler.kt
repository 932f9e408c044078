/*
 * Intent callback that accepts any Intent and discards it without effect.
 */
package app.grid

import android.content.Intent

object IgnoredIntentHandler : Function1<Intent, Unit> {
    override fun invoke(intent: Intent) {
    }
}
