package app.cohort2

import androidx.datastore.preferences.core.Preferences
import app.flow6.PreferenceKeys
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * One debug preference of each [preferences] snapshot, picked by [kind]: 17 the custom
 * blocking-ads time switch (false until stored), 3 the custom blocking-ads time (one hour in
 * milliseconds, as text, until stored). Every snapshot emits a value.
 */
class FlowFilter(
    private val preferences: Flow<Preferences>,
    private val kind: Int,
) : Flow<Any> {

    override suspend fun collect(collector: FlowCollector<Any>) {
        preferences.collect { collector.emit(read(it)) }
    }

    private fun read(preferences: Preferences): Any = when (kind) {
        17 -> preferences[PreferenceKeys.isUseCustomBlockingAdsTime] ?: false
        3 -> preferences[PreferenceKeys.customBlockingAdsTime] ?: TimeUnit.HOURS.toMillis(1L).toString()
        else -> throw IllegalArgumentException("No debug preference of kind $kind")
    }
}
