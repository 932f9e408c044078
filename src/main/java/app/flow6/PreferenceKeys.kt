package app.flow6

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

/**
 * Preference keys and the data store that holds them
 * @param dataStore Data store
 */
class PreferenceKeys(dataStore: DataStore<Preferences>) {

    /**
     * The debug preferences data store the constructor received.
     */
    val dataStore: DataStore<Preferences> = dataStore

    /**
     * The keys live in the companion object, so every instance shares the same key objects. Key
     * names are the string literals below, so renaming a literal changes which stored entry is
     * read. Flags are boolean keys and the other keys string keys. A key must be read
     * with the same factory it was written with.
     */
    companion object {

        /**
         * Simulates a premium subscription
         */
        val simulatePremiumSubscription =
            booleanPreferencesKey("SIMULATE_PREMIUM_SUBSCRIPTION")

        /**
         * Simulates consuming the lifetime purchase
         */
        val simulateConsumeLifetime = stringPreferencesKey("SIMULATE_CONSUME_LIFETIME")

        /**
         * Whether to show the theme id on the preview
         */
        val needToShowThemeIdOnPreview =
            booleanPreferencesKey("NEED_TO_SHOW_THEME_ID_ON_PREVIEW")

        /**
         * Whether to use the Themify wallpaper key
         */
        val useThemifyWallpaperKey =
            booleanPreferencesKey("USE_THEMIFY_WALLPAPER_KEY")

        /**
         * Identifies whether the CDN picker is enabled or not
         */
        val isCdnPickerEnable = booleanPreferencesKey("IS_CDN_PICKER_ENABLE")

        /**
         * Identifies which CDN to use
         */
        val cdnType = stringPreferencesKey("CDN_TYPE")

        /**
         * Identifies which Content Environment to use
         */
        val contentEnvironmentType = stringPreferencesKey("CONTENT_ENVIRONMENT_TYPE")

        /**
         * Selected server to connect
         */
        val serverType = stringPreferencesKey("SERVER_TYPE")

        /**
         * Identifies whether to use the custom Blocking Ads Time or not
         */
        val isUseCustomBlockingAdsTime =
            booleanPreferencesKey("IS_USE_CUSTOM_BLOCKING_ADS_TIME")

        /**
         * Selected custom Blocking Ads Time
         */
        val customBlockingAdsTime = stringPreferencesKey("CUSTOM_BLOCKING_ADS_TIME")

        /**
         * Visibility of the SN Debug Panel
         */
        val snDebugPanelVisibility = booleanPreferencesKey("SN_DEBUG_PANEL_VISIBILITY")

        /**
         * Analytics Cohort Type
         */
        val analyticsCohortType = stringPreferencesKey("ANALYTICS_COHORT_TYPE")

        /**
         * Content Hint Cohort Type
         */
        val contentHintCohortType = stringPreferencesKey("CONTENT_HINT_COHORT_TYPE")

        /**
         * Always show Content Hint section
         */
        val isAlwaysShowContentHint = booleanPreferencesKey("IS_ALWAYS_SHOW_CONTENT_HINT")

        /**
         * AB Test Content Cohort Type
         */
        val abTestContentCohortType =
            stringPreferencesKey("AB_TEST_CONTENT_COHORT_TYPE")
    }
}
