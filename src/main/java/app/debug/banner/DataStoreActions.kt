package app.debug.banner

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/** Runs the preferences edit [action] in one atomic write. */
suspend fun DataStore<Preferences>.runAction(action: suspend (MutablePreferences) -> Unit): Preferences =
    edit(action)

/** The first value of [flow]. */
suspend fun <T> awaitValue(flow: Flow<T>): T = flow.first()
