package premium

// Open external url.
data class OnOpenExternalUrl(val url: String) : RemoteConfigFlow
