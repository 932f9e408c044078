/*
 * Intent callback that does nothing with the intent it receives.
 */
package app.grid

import android.content.Intent

object IgnoreIntentResult : Function1<Intent, Unit> {
    override fun invoke(intent: Intent) {
    }
}
