package app.deeplink

/** The install's deep link: none ([DeepLinkNone]) or one with an onboarding [DeepLinkFound.link] id. */
sealed interface DeepLinkState

/** No deep link came with the install. */
data object DeepLinkNone : DeepLinkState

/** A deep link with the onboarding id [link]. */
data class DeepLinkFound(val link: Int) : DeepLinkState
