package jsonmeta

import kotlinx.serialization.Serializable as i_2

/**
 * Holds exactly one JsonMeta; meta is not nullable and has no default.
 */
@i_2
data class JsonMetaItem(
        val meta: JsonMeta
) {
  companion object
}
