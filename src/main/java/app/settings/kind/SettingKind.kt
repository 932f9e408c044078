package app.settings.kind

/**
 * Which screens a wallpaper is set on: [Default] both the home and the lock screen, [Custom] the
 * home screen only, [Off] the lock screen only.
 */
sealed interface SettingKind {
    data object Default : SettingKind

    data object Custom : SettingKind

    data object Off : SettingKind
}

/** The kind a theme's or the launcher's own wallpaper is set with: both screens. */
val DefaultAppearance: SettingKind = SettingKind.Default
