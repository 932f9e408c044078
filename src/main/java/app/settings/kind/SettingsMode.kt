package app.settings.kind

/** A settings mode choice: [SettingsModeType.Default], [SettingsModeType.Custom] or [SettingsModeType.Off]. */
interface SettingsMode
