package app.themelist

import ads.rewarded.BooleanValue
import ads.rewarded.JsonValue
import ads.rewarded.LongValue
import app.widget3.JsonWrapperDto
import app.widget3.RemoteConfigValueDto

/** The value with the source it came from, as the remote config stores take it. */
fun BooleanValue.toBooleanDto(): RemoteConfigValueDto = RemoteConfigValueDto(value, configFrom)

/** The value with the source it came from, as the remote config stores take it. */
fun LongValue.toLongDto(): RemoteConfigValueDto = RemoteConfigValueDto(value, configFrom)

/** The JSON text wrapped in a [JsonWrapperDto], with the source it came from. */
fun JsonValue.toJsonDto(): RemoteConfigValueDto = RemoteConfigValueDto(JsonWrapperDto(value), configFrom)
