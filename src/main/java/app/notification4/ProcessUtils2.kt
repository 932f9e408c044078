package app.notification4

import android.content.Context
import androidx.work.Configuration
import androidx.work.Logger

object ProcessUtils2 {

    init {
        Logger.tagWithPrefix("ProcessUtils")
    }

    /**
     * Returns whether the calling process is the application's default process.
     *
     * @param context The context you pass in.
     * @param configuration Your configuration class
     * @return `true` if the calling process is the default process. `false` otherwise.
     */
    @JvmStatic
    fun isCurrentProcess(context: Context, configuration: Configuration): Boolean {
        // applicationInfo.processName is the package name unless the manifest sets
        // android:process. A process whose name does not match returns false.
        val processName = ProcessNameReader.processName()
        val defaultProcessName = configuration.defaultProcessName?.takeIf { it.isNotEmpty() }
            ?: context.applicationInfo.processName
        return processName == defaultProcessName
    }
}
