package app.sync5

import app.report.CrashReportBuilder
import app.launcher2.DataHolder

class ThemeRepository(
    val themeRemoteDataSource: DataHolder,
    val fileLocalDataSource: CrashReportBuilder,
    ioDispatcher: i20.c_2
) {
    /**
     * Compiles only because the constructor argument's type is assignable to this property's type.
     */
    val ioDispatcher: c20.c0_2 = ioDispatcher
}
