package config

/** Parameter read as a long number (ad placements, counts, throttling times). */
object AdPolicy : ConfigType
