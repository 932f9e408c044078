package json

import kotlinx.serialization.json.Json as b_2

/**
 * Holds the given b_2 value unchanged in the read-only json property.
 */
class JsonHolder(val json: b_2)
