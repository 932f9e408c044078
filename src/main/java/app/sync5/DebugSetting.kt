package app.sync5

import kotlinx.coroutines.flow.Flow

/**
 * One stored debug setting: a flow of its raw preference value. [T] is the domain type that
 * [DebugMappedFlow] makes of that value.
 */
open class DebugSetting<T>(stored: Flow<Any?>) : Flow<Any?> by stored
