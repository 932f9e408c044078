package app.settings.kind;

/**
 * Represents a settings mode; there are exactly three distinct instances.
 */
public final class SettingsModeType implements SettingsMode {
    /**
     * No equals is defined, so these three compare only by identity.
     */
    public static final SettingsModeType Default = new SettingsModeType();
    public static final SettingsModeType Custom = new SettingsModeType();
    public static final SettingsModeType Off = new SettingsModeType();
}
