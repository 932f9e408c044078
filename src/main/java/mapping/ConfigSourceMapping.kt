package mapping

import app.ads2.RemoteConfigSavedType
import config.ConfigSource

/** The saved type a remote config value is stored with: where the value came from. */
fun ConfigSource.toTheme(): RemoteConfigSavedType = when (this) {
    ConfigSource.DEFAULT -> RemoteConfigSavedType.DEFAULT
    ConfigSource.REMOTE -> RemoteConfigSavedType.REMOTE
}
