package com.google.firebase.remoteconfig

/**
 * Stand-in for Firebase Remote Config's settings (the library is not served by Maven Central):
 * only the fetch interval that the app's settings block sets. Nothing is fetched from a server.
 */
class FirebaseRemoteConfigSettings private constructor(
    val minimumFetchIntervalInSeconds: Long,
) {
    class Builder {
        /** Seconds a fetched config stays fresh; the library's default is 12 hours. */
        var minimumFetchIntervalInSeconds: Long = 43200L

        fun build(): FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings(minimumFetchIntervalInSeconds)
    }
}
