package app.meta2

/** Base URL of the content CDN, as the meta gives it. */
data class CdnUrl(val value: String)

/** Country code the meta was fetched for. */
data class CdnIso(val value: String)
