package config

/** Parameter read as a plain string (A/B test keys). */
object AbTestPolicy : ConfigType
