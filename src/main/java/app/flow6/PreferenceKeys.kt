package app.flow6

/**
 * Preference keys and the data store that holds them
 * @param dataStore Data store
 */
class PreferenceKeys(dataStore: y3.c_2) {

    /**
     * Kept under the wider v3.i_2<*> type. The constructor only accepts a y3.c_2.
     */
    val dataStore: androidx.datastore.core.DataStore<*> = dataStore

    /**
     * The keys live in the companion object, so every instance shares the same key objects. Key
     * names are the string literals below, so renaming a literal changes which stored entry is
     * read. Boolean-style flags use zm.b_2.t and the other keys use zm.b_2.a0. A key must be read
     * with the same factory it was written with.
     */
    companion object {

        /**
         * Simulates a premium subscription
         */
        val simulatePremiumSubscription =
            zm.b_2.t("SIMULATE_PREMIUM_SUBSCRIPTION")

        /**
         * Simulates consuming the lifetime purchase
         */
        val simulateConsumeLifetime = zm.b_2.a0("SIMULATE_CONSUME_LIFETIME")

        /**
         * Whether to show the theme id on the preview
         */
        val needToShowThemeIdOnPreview =
            zm.b_2.t("NEED_TO_SHOW_THEME_ID_ON_PREVIEW")

        /**
         * Whether to use the Themify wallpaper key
         */
        val useThemifyWallpaperKey =
            zm.b_2.t("USE_THEMIFY_WALLPAPER_KEY")

        /**
         * Identifies whether the CDN picker is enabled or not
         */
        val isCdnPickerEnable = zm.b_2.t("IS_CDN_PICKER_ENABLE")

        /**
         * Identifies which CDN to use
         */
        val cdnType = zm.b_2.a0("CDN_TYPE")

        /**
         * Identifies which Content Environment to use
         */
        val contentEnvironmentType = zm.b_2.a0("CONTENT_ENVIRONMENT_TYPE")

        /**
         * Selected server to connect
         */
        val serverType = zm.b_2.a0("SERVER_TYPE")

        /**
         * Identifies whether to use the custom Blocking Ads Time or not
         */
        val isUseCustomBlockingAdsTime =
            zm.b_2.t("IS_USE_CUSTOM_BLOCKING_ADS_TIME")

        /**
         * Selected custom Blocking Ads Time
         */
        val customBlockingAdsTime = zm.b_2.a0("CUSTOM_BLOCKING_ADS_TIME")

        /**
         * Visibility of the SN Debug Panel
         */
        val snDebugPanelVisibility = zm.b_2.t("SN_DEBUG_PANEL_VISIBILITY")

        /**
         * Analytics Cohort Type
         */
        val analyticsCohortType = zm.b_2.a0("ANALYTICS_COHORT_TYPE")

        /**
         * Content Hint Cohort Type
         */
        val contentHintCohortType = zm.b_2.a0("CONTENT_HINT_COHORT_TYPE")

        /**
         * Always show Content Hint section
         */
        val isAlwaysShowContentHint = zm.b_2.t("IS_ALWAYS_SHOW_CONTENT_HINT")

        /**
         * AB Test Content Cohort Type
         */
        val abTestContentCohortType =
            zm.b_2.a0("AB_TEST_CONTENT_COHORT_TYPE")
    }
}
