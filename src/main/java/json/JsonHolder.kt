package json

import r20.b_2

/**
 * Holds the given b_2 value unchanged in the read-only json property.
 */
internal class JsonHolder(val json: b_2)
