/*
 * uuid and events are required; urls and filters default to null, and the three flags default to
 * false.
 */
package jsonmeta

import kotlinx.serialization.Serializable

@Serializable
data class JsonMeta(
        val uuid: String,
        val events: Map<String, String>,
        val urls: List<String>? = null,
        val filters: List<JsonFilter>? = null,
        val ignore: Boolean = false,
        val randomize: Boolean = false,
        val fixurl: Boolean = false
) {
  companion object
}
