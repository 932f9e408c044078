/*
 * Exposes a LoggerImpl through the Logger interface for classes such as ConfigFetcher.
 */
package app.location2

import com.sollebex.lib.banner.utils.Logger
import com.sollebex.lib.banner.utils.LoggerImpl

// Logger holder
class LoggerHolder(logger: LoggerImpl) {
    private val logger: Logger = logger

    fun getLogger(): Logger = logger
}
