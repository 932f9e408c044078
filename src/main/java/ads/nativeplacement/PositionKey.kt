package ads.nativeplacement

/** The position of a native ad slot in a content list, the key of the ad managers' slot maps. */
data class PositionKey(val value: Int) {
    companion object {
        /** The printed form of the position [value]. */
        @JvmStatic
        fun describe(value: Int): String = "PositionKey(value=$value)"
    }
}

/** The position of a still wallpapers native ad slot, the key of that list's slot cache. */
data class NativePosition(val value: Int) {
    companion object {
        /** The printed form of the position [value]. */
        @JvmStatic
        fun describe(value: Int): String = "NativePosition(value=$value)"
    }
}
