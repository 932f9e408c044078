package app.analytics2

import app.consent.ForLimited

/**
 * The "set the app as default home app" screen was shown, for the content it was opened from
 * (category and id are null when the screen was opened without them, e.g. from settings).
 */
internal class LauncherSetByDefaultShowed(category: String?, contentId: String?) : BaseEvent(
    "set_launcher_by_default_showed",
    mapOf(
        "category" to category,
        "id" to contentId,
    ),
    ForLimited.instance,
)
