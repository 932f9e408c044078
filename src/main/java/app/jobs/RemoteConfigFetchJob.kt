/*
 * Starts a remote config fetch-and-activate and returns without waiting; the repository's onFinal
 * and onError listeners handle completion and failure.
 */
package app.jobs

internal class RemoteConfigFetchJob(private val dependencies: StartupDependencies) {
    fun run() {
        (dependencies.remoteConfigInteractor.remoteConfig as app.remoteconfig.RemoteConfigRepository).run {
            remoteConfig
                .fetchAndActivate()
                .addOnCompleteListener(@Suppress("UNCHECKED_CAST") (onFinal as com.google.android.gms.tasks.OnCompleteListener<Boolean>))
                .addOnFailureListener(onError)
        }
    }
}
