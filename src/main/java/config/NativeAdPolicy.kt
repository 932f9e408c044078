package config

/** Parameter read as JSON text (native ad positions). */
object NativeAdPolicy : ConfigType
