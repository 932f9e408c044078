package jsonmeta

import m20.i_2

/**
 * Holds exactly one JsonMeta; meta is not nullable and has no default.
 */
@i_2
data class JsonMetaItem(
        val meta: JsonMeta
) {
  companion object
}
