package settings

/**
 * What the settings rows' action buttons share: the width (dp) their labels keep at least
 * ([currentProgress]), so the full-access, set-as-home and clear buttons are equally wide.
 */
data class SettingsEntry(val currentProgress: Float)
