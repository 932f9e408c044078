/*
 * Runs package lookups against LauncherApps on ioDispatcher, passing the per-profile activity
 * listing to AppListLoaderCoroutine.
 */
package app.sync5

import android.content.pm.LauncherApps
import app.report.CrashReportBuilder
import kotlinx.coroutines.CoroutineDispatcher
import repository.ApplicationRepository
import kotlinx.coroutines.withContext

/**
 * Implementation of [ApplicationRepository].
 */
class AppLauncherRepository(
  val launcherApps: LauncherApps,
  val ioDispatcher: CoroutineDispatcher,
  val fileLocalDataSource: CrashReportBuilder,
) : ApplicationRepository {

    /**
     * Returns one flattened list covering all profiles, with the LauncherApps calls kept off the
     * caller's thread.
     */
    override suspend fun getCacheWithLooseMatch(packageName: String) =
        withContext(ioDispatcher) { AppListLoaderCoroutine(this@AppLauncherRepository, packageName).run() }
}
