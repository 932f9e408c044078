/*
 * Serializable pair of a url and an integer count, under a fixed serial name.
 */
package config.url

@kotlinx.serialization.Serializable
@kotlinx.serialization.SerialName("com.sollebex.lib.core.config.domain.entities.url.UrlCount")
public data class UrlCount(
    val url: String,
    val count: Int,
)
