/*
 * Delegates to the retention tracker's trackUserRetention and returns its result.
 */
package app.jobs

internal class RetentionEventJob(private val dependencies: StartupDependencies) {
    suspend fun run() = dependencies.tryToSendUserRetentionEventUseCase.trackUserRetention()
}
