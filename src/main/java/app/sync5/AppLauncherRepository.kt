package app.sync5

import android.content.pm.LauncherApps
import app.report.CrashReportBuilder
import kotlinx.coroutines.CoroutineDispatcher
import ug.ApplicationRepository

/**
 * Implementation of [ApplicationRepository].
 */
class AppLauncherRepository(
  val launcherApps: LauncherApps,
  val ioDispatcher: CoroutineDispatcher,
  val fileLocalDataSource: CrashReportBuilder,
) : ApplicationRepository
