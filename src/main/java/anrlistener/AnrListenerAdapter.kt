package anrlistener

import com.github.anrwatchdog.ANRError
import com.github.anrwatchdog.ANRWatchDog
import kotlinx.coroutines.launch
import quaveria.AnrStorageClient
import quaveria.AnrTraceUploader

/**
 * Hands every ANR the watchdog reports to [anrReporter]: the main thread's stack trace is written
 * to a file and uploaded on the reporter's scope.
 */
class AnrListenerAdapter(
    private val anrReporter: AnrStorageClient,
) : ANRWatchDog.ANRListener {

    override fun onAppNotResponding(error: ANRError) {
        anrReporter.scope.launch {
            AnrTraceUploader(anrReporter, error.cause?.stackTrace ?: error.stackTrace).upload()
        }
    }
}
