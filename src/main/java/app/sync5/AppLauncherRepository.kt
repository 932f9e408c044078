package app.sync5

import android.content.pm.LauncherApps
import app.report.CrashReportBuilder
import kotlinx.coroutines.CoroutineDispatcher
import ug.ApplicationRepository

/**
 * Implementation of [ApplicationRepository].
 */
internal class AppLauncherRepository(
  val launcherApps: LauncherApps,
  private val ioDispatcher: CoroutineDispatcher,
  private val fileLocalDataSource: CrashReportBuilder,
) : ApplicationRepository
