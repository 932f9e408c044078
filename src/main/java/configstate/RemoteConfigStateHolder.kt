package configstate

import config.ConfigKey

/** What the remote config debug screen lists: each key with its value as text. */
data class RemoteConfigStateHolder(val configs: Map<ConfigKey, String>)
