package preferences

/**
 * The launcher's flags store (launcher_prefs: IS_INSTALLING_NEW_THEME, IS_OPEN_ANY_APPLICATION),
 * under the name LauncherHolder's store-config kind takes it by.
 */
typealias LauncherPreferences = app.ads.flow.AppPreferences
