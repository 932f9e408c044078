package adsstate

/** The ads debug panel's details: the ads status and impression revenues, or [Empty] before they arrive. */
data class AdsDetailsState(val details: Any?) {
    companion object {
        val Empty = AdsDetailsState(null)
    }
}
