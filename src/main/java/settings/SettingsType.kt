package settings

/** The kind of action button a settings row shows. */
enum class SettingsType {
    FULL_ACCESS,
    SET_THEMIFY_AS_HOME,
    CLEAR,
}
