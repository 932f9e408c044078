package jsonmeta

import kotlinx.serialization.Serializable as i_2

/**
 * uuid and events lack defaults, so JsonMetaSerializer requires them.
 */
@i_2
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
