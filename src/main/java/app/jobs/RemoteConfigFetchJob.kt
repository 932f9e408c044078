package app.jobs

internal class RemoteConfigFetchJob(private val dependencies: StartupDependencies) {
    /**
     * Returns immediately; onFinal and onError run later from the fetch listeners.
     */
    fun run() {
        dependencies.remoteConfigInteractor.remoteConfig.run {
            remoteConfig
                .fetchAndActivate()
                .addOnCompleteListener(onFinal)
                .addOnFailureListener(onError)
        }
    }
}
