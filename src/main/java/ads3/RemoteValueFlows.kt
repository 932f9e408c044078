package ads3

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import app.ads2.RemoteConfigSavedType
import app.flow2.configInformationOf
import app.remoteconfig2.ConfigInformation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

/** The saved-type ordinal stored under [key]; an absent key reads as DEFAULT. */
fun DataStore<Preferences>.saveSaveTypeFlow(key: Preferences.Key<Int>): Flow<Int> =
    data.map { it[key] ?: RemoteConfigSavedType.DEFAULT.ordinal }

/** A stored remote value with its saved type, as the config entry named [key]. */
fun DataStore<Preferences>.sharedFlow(value: Flow<Any?>, savedType: Flow<Int>, key: String): Flow<ConfigInformation> =
    combine(value, savedType, configInformationOf(key))
