package repository

import apps.Application

/** The applications installed on the device that the launcher shows (LauncherApps). */
interface ApplicationRepository {

    /** The launcher activities of the package [packageName] (empty when it has none). */
    suspend fun getCacheWithLooseMatch(packageName: String): List<Application>
}
