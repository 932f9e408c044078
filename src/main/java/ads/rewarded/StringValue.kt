/*
 * Pairs a string with a RemoteConfigSavedType, aliased ConfigSource, as ConfigValue.
 */
package ads.rewarded

import app.ads2.RemoteConfigSavedType as ConfigSource

data class StringValue(val configFrom: ConfigSource, val value: String) : ConfigValue
