package debugstate

/**
 * The debug menu's state: the settings of app.model.DebugPanel, in its order, as the debug view
 * model combines them. Null until the sources have all emitted (the initial state).
 */
data class DebugUiState(
    /** Premium plan, reloaded purchases' plan, premium flag and the simulated consumption. */
    val billing: List<Any?>? = null,
    val isShowThemeIdOnPreview: Any? = null,
    val wallpaperFromThemify: Any? = null,
    val server: Any? = null,
    val isCdnPickerEnabled: Any? = null,
    val cdnType: Any? = null,
    val environment: Any? = null,
    /** Whether the custom blocking time is used, and the time. */
    val blockingAds: List<Any?>? = null,
    val isSnDebugPanelEnabled: Any? = null,
    /** The stored analytics share, the analytics mode and the cohort override. */
    val analyticsCohort: List<Any?>? = null,
    /** The stored content hint, its override, always-show flag and feedback status. */
    val hintCohort: List<Any?>? = null,
    /** The A/B content cohort override and the stored cohort type. */
    val abTestContentCohort: List<Any?>? = null,
    val availableContentLanguages: Any? = null,
    val notificationToken: Any? = null,
    val userId: String? = null,
) {
    companion object {
        /** The state from the view model's [settings] list (15 entries, in the constructor's order). */
        fun from(settings: List<Any?>) = DebugUiState(
            settings[0] as List<Any?>,
            settings[1],
            settings[2],
            settings[3],
            settings[4],
            settings[5],
            settings[6],
            settings[7] as List<Any?>,
            settings[8],
            settings[9] as List<Any?>,
            settings[10] as List<Any?>,
            settings[11] as List<Any?>,
            settings[12],
            settings[13],
            settings[14] as String?,
        )
    }
}
