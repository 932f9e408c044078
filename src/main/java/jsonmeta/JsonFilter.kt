/*
 * Data shape of one filter: the region lists and urls are required, while the detection, exception
 * and condition fields default to null.
 */
package jsonmeta

import kotlinx.serialization.Serializable

@Serializable
data class JsonFilter(
        val regionsType: List<String>,
        val regions: List<String>,
        val regionsDetection: List<String>? = null,
        val regionsDetectionType: String? = null,
        val exceptRegions: List<String>? = null,
        val additionalConditions: String? = null,
        val urls: List<String>
) {
  companion object
}
