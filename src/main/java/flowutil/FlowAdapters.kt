package flowutil

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow

/** This shared flow as a plain [Flow]. */
fun <T> SharedFlow<T>.asFlow(): Flow<T> = this
