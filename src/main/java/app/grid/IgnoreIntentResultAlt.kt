/*
 * A second Intent callback that does nothing with its intent.
 */
package app.grid

import android.content.Intent

object IgnoreIntentResultAlt : Function1<Intent, Unit> {
    override fun invoke(intent: Intent) {
    }
}
