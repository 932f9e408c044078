package json

import kotlinx.serialization.json.Json

/**
 * Holds the given Json value unchanged in the read-only json property.
 */
class JsonHolder(val json: Json)
