package app.flow

import kotlinx.coroutines.flow.SharedFlow

/** A read-only view of [flow]: collectors see its values but cannot emit. */
class FlowHolder<T>(private val flow: SharedFlow<T>) : SharedFlow<T> by flow
