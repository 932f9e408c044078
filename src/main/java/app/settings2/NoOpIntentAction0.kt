/*
 * A shared singleton action that takes an Intent and ignores it.
 */
package app.settings2

import android.content.Intent

object NoOpIntentAction0 : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
}
}
