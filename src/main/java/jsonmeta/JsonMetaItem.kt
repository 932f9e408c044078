/*
 * Wraps a single JsonMeta under the meta field.
 */
package jsonmeta

import kotlinx.serialization.Serializable

@Serializable
data class JsonMetaItem(
        val meta: JsonMeta
) {
  companion object
}
