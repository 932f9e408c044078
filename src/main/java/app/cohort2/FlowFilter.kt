package app.cohort2

import androidx.datastore.preferences.core.Preferences
import app.flow6.PreferenceKeys
import app.sync5.DebugSetting
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Reads one debug setting from the preferences, chosen by [index]: 17 whether the custom ads
 * blocking time is used (false when unset), 3 that time in milliseconds as text (one hour when
 * unset).
 */
class FlowFilter(data: Flow<Preferences>, index: Int) : DebugSetting<Any?>(
    data.map {
        when (index) {
            17 -> it[PreferenceKeys.isUseCustomBlockingAdsTime] ?: false
            3 -> it[PreferenceKeys.customBlockingAdsTime] ?: TimeUnit.HOURS.toMillis(1L).toString()
            else -> throw IllegalArgumentException("No debug setting $index")
        }
    }
)
