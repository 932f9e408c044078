package sharing

import kotlinx.coroutines.flow.SharingStarted

/** The sharing strategies of shared flows, with the arguments of the compiled `$default` calls. */
object SharingStarts {

    /**
     * [SharingStarted.WhileSubscribed] stopping [stopTimeoutMillis] ms after the last subscriber;
     * a set bit of [mask] takes the default of that argument (bit 0 the stop timeout, bit 1 the
     * replay expiration).
     */
    fun whileSubscribed(stopTimeoutMillis: Long, mask: Int): SharingStarted =
        SharingStarted.WhileSubscribed(if (mask and 1 != 0) 0L else stopTimeoutMillis)
}
