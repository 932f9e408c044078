/*
 * Serializable list of urls with an integer count of how many times the list repeats.
 */
package config.url

@kotlinx.serialization.Serializable
@kotlinx.serialization.SerialName("com.sollebex.lib.core.config.domain.entities.url.UrlsCircle")
public data class UrlsCircle(
    val urls: List<String>,
    val repeats: Int,
)
