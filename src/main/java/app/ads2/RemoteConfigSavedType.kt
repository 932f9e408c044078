package app.ads2

/**
 * Where a stored remote config setting came from. The preference stores keep the ordinal as an
 * Int and read an absent key as 0, so DEFAULT must stay first.
 */
enum class RemoteConfigSavedType {
    DEFAULT,
    REMOTE,
}
