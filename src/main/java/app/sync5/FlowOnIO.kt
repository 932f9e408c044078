package app.sync5

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

/** Runs the upstream of this flow on the IO dispatcher. */
fun <T> Flow<T>.flowOnIO(): Flow<T> = flowOn(Dispatchers.IO)
