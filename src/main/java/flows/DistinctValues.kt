package flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

/** This flow without values equal to the one before them. */
fun <T> Flow<T>.distinctValues(): Flow<T> = distinctUntilChanged()
