/*
 * Intent callback that accepts any Intent and ignores it.
 */
package app.grid

import android.content.Intent

object EmptyIntentHandler : Function1<Intent, Unit> {
    override fun invoke(intent: Intent) {
    }
}
