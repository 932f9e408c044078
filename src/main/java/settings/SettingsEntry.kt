package settings

/** What a settings row's action button shows: the progress of its action ([currentProgress]). */
data class SettingsEntry(val currentProgress: Float)
