package app.analytics2

/** The event sent once, on the first application the user starts from the launcher. */
internal typealias LauncherEvent = TapAnyAppInLauncher

/** The event of an application the launcher reports by name (gallery, browser, settings, this app). */
internal typealias AppLauncherEvent = TapAppInLauncher
