/*
 * Pairs a Long with a RemoteConfigSavedType, aliased ConfigSource, as ConfigValue.
 */
package ads.rewarded

import app.ads2.RemoteConfigSavedType as ConfigSource

data class LongValue(val configFrom: ConfigSource, val value: Long) : ConfigValue
