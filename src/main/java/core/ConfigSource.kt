package core

import app.location2.LocationRepositoryImpl
import com.sollebex.lib.banner.utils.LoggerImpl
import inmemory.LocationRepository

/** The banner SDK's core: the repositories its parts share, each made on first use. */
class ConfigSource(logger: LoggerImpl) {

    val locationRepository: Lazy<LocationRepository> = lazy { LocationRepositoryImpl(logger) }
}
