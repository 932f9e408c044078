/*
 * Holds a context, an optional tag and a one-item replay event flow exposed read-only.
 */
package app.events3

import android.content.Context
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class AdEventBus(val context: Context) {

    var tag: String? = null
    val events = MutableSharedFlow<Any>(1)

    val stateFlow = events.asSharedFlow()
}
