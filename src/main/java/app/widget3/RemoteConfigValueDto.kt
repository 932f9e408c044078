/*
 * Holds an untyped value of any kind alongside its RemoteConfigSavedType.
 */
package app.widget3

import app.ads2.RemoteConfigSavedType

data class RemoteConfigValueDto(
    val value: Any?,
    val savedType: RemoteConfigSavedType,
)
