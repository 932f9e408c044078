package extensions

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation

/** The first value of the flow. */
suspend fun <T> Flow<T>.firstValue(): T = first()

/** Runs the preferences edit [transform] in one atomic write. */
suspend fun DataStore<Preferences>.update(transform: suspend (MutablePreferences) -> Unit): Preferences =
    edit(transform)

/** The same, for an edit block compiled as a suspend lambda class (written in Java). */
@Suppress("UNCHECKED_CAST")
@JvmName("updateFunction")
suspend fun DataStore<Preferences>.update(
    transform: Function2<MutablePreferences, Continuation<Unit>, Any?>,
): Preferences = edit(transform as suspend (MutablePreferences) -> Unit)
