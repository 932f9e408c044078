package config

/** Parameter read as a boolean (review requests, keep screen on). */
object ReviewPolicy : ConfigType
