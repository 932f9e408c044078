package ads.rewarded

/**
 * RemoteConfig("x", emptyList()) prints "RemoteConfig(level=Level(value=x), info=[])"; the list
 * uses Info's format.
 */
data class RemoteConfig(
    val level: String,
    val info: List<Info>
) {
    // The level is printed wrapped in its own type name.
    override fun toString(): String = "RemoteConfig(level=Level(value=$level), info=$info)"
}
