/*
 * Groups config entries under a single level string.
 */
package app.remoteconfig2

data class RemoteConfigInformation(val level: String, val information: List<ConfigInformation>)
