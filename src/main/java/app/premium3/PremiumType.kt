package app.premium3

import kotlinx.serialization.Serializable

/** Premium type of a theme or widget in the content API ("free" or "premium"). */
@Serializable(with = PremiumStringSerializer::class)
enum class PremiumType {
    FREE,
    PREMIUM,
}
