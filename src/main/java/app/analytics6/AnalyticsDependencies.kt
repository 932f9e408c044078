package app.analytics6

import android.content.Context
import androidx.compose.ui.platform.o1_2
import app.providers.SwitchProvider
import app.events3.AdEventBus

/**
 * Holds the context and the analytics property together with lazily created values.
 *
 * Each value is only created when it is first accessed.
 */
class AnalyticsDependencies(
    val context: Context,
    val analyticsProperty: AdEventBus,
) {
    /**
     * NONE skips locking, so first access to each value must come from one thread; concurrent
     * first reads could create a value twice.
     */
    val firstLazyValue by lazy(LazyThreadSafetyMode.NONE, o1_2.A)

    val secondLazyValue by lazy(LazyThreadSafetyMode.NONE, SwitchProvider(this, 13))

    val thirdLazyValue by lazy(LazyThreadSafetyMode.NONE, o1_2.B)

    val fourthLazyValue by lazy(LazyThreadSafetyMode.NONE, o1_2.z)
}
