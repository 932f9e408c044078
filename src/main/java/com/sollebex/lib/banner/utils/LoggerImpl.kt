package com.sollebex.lib.banner.utils

import kotlinx.parcelize.Parcelize
import timber.log.Timber

/**
 * The banner SDK's logger: debug messages through Timber when [isEnabled].
 */
@Parcelize
class LoggerImpl(override val isEnabled: Boolean) : Logger {
    override fun log(tag: String, message: String) {
        if (isEnabled) Timber.tag(tag).d(message)
    }
}
