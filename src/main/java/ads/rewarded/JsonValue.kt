/*
 * Pairs a raw string with a RemoteConfigSavedType source as a ConfigValue.
 */
package ads.rewarded

import app.ads2.RemoteConfigSavedType as ConfigSource

data class JsonValue(val configFrom: ConfigSource, val value: String) : ConfigValue
