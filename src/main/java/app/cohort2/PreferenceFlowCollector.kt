package app.cohort2

import androidx.datastore.preferences.core.Preferences
import app.ads5.AppOpenAdsManagerState
import app.billing.session.PlanType
import app.flow6.PreferenceKeys
import com.cyridex.themify.core.datastore.ContentPreviewPreferences
import com.cyridex.themify.core.datastore.ReviewApplicationPreferences
import com.cyridex.themify.core.datastore.WallpaperPreferences
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.FlowCollector
import lifecycle.ProcessState
import preferences.AppPreferences
import usage.AppPreferences2

/**
 * Maps each upstream value to one downstream value. The kind chosen at construction fixes which
 * key or field is read for every emission. Each value must have the type its kind expects, or the
 * cast throws ClassCastException and the collecting coroutine fails.
 */
class PreferenceFlowCollector(private val downstream: FlowCollector<Any>, private val kind: Int): FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        // Kinds 0 to 23 replace a missing key with a fixed default, so those emissions are never
        // null. Kinds 24 to 26 forward a field as it is, with no default applied.
        when (kind) {
            0 -> {
                // Extract from preference: Boolean default false
                downstream.emit((value as Preferences)[CohortPreferences.hintDistributeToCohortKey] ?: false)
            }
            1 -> {
                // Extract from preference: String default "default_hint"
                downstream.emit((value as Preferences)[CohortPreferences.contentHintDistributeCohortKey] ?: "default_hint")
            }
            2 -> {
                // Extract from preference: String default "0"
                downstream.emit((value as Preferences)[CohortPreferences.contentCohortTypeKey] ?: "0")
            }
            3 -> {
                // Extract from preference: Boolean default false
                downstream.emit((value as Preferences)[PreferenceKeys.simulatePremiumSubscription] ?: false)
            }
            // The default is the text "3600000" (1 h × 60 × 60 × 1000 ms), not a number, so
            // downstream must parse it the same way as a stored value.
            4 -> {
                // Extract from preference: String default one hour in milliseconds
                downstream.emit((value as Preferences)[PreferenceKeys.customBlockingAdsTime] ?: TimeUnit.HOURS.toMillis(1L).toString())
            }
            5 -> {
                // Extract from preference: Boolean default true
                downstream.emit((value as Preferences)[PreferenceKeys.snDebugPanelVisibility] ?: true)
            }
            6 -> {
                // Extract from preference: String default "auto"
                downstream.emit((value as Preferences)[PreferenceKeys.analyticsCohortType] ?: "auto")
            }
            7 -> {
                // Extract from preference: String default "auto"
                downstream.emit((value as Preferences)[PreferenceKeys.contentHintCohortType] ?: "auto")
            }
            8 -> {
                // Extract from preference: Boolean default false
                downstream.emit((value as Preferences)[PreferenceKeys.isAlwaysShowContentHint] ?: false)
            }
            9 -> {
                // Extract from preference: String default "auto"
                downstream.emit((value as Preferences)[PreferenceKeys.abTestContentCohortType] ?: "auto")
            }
            10 -> {
                // Extract from preference: String default "unavailable"
                downstream.emit((value as Preferences)[PreferenceKeys.simulateConsumeLifetime] ?: "unavailable")
            }
            11 -> {
                // Extract from preference: Boolean default false
                downstream.emit((value as Preferences)[PreferenceKeys.needToShowThemeIdOnPreview] ?: false)
            }
            12 -> {
                // Extract from preference: Boolean default false
                downstream.emit((value as Preferences)[PreferenceKeys.useThemifyWallpaperKey] ?: false)
            }
            13 -> {
                // Extract from preference: Boolean default false
                downstream.emit((value as Preferences)[PreferenceKeys.isCdnPickerEnable] ?: false)
            }
            14 -> {
                // Extract from preference: String default "prod"
                downstream.emit((value as Preferences)[PreferenceKeys.serverType] ?: "prod")
            }
            15 -> {
                // Extract from preference: String default "default"
                downstream.emit((value as Preferences)[PreferenceKeys.cdnType] ?: "default")
            }
            16 -> {
                // Extract from preference: String default "release"
                downstream.emit((value as Preferences)[PreferenceKeys.contentEnvironmentType] ?: "release")
            }
            17 -> {
                // Extract from preference: Boolean default false
                downstream.emit((value as Preferences)[PreferenceKeys.isUseCustomBlockingAdsTime] ?: false)
            }
            18 -> {
                // Extract from preference: Boolean default true
                downstream.emit((value as Preferences)[AppPreferences.isFirstLaunch] ?: true)
            }
            19 -> {
                // Extract from preference: Boolean default false
                downstream.emit((value as Preferences)[AppPreferences.isGdprRead] ?: false)
            }
            20 -> {
                // Extract from preference: Boolean default false
                downstream.emit((value as Preferences)[AppPreferences.is_main_screen_shown_once] ?: false)
            }
            21 -> {
                // Extract from preference: Boolean default false
                downstream.emit((value as Preferences)[AppPreferences.isSetLauncherByDefaultShowed] ?: false)
            }
            22 -> {
                // Extract from preference: Boolean default false
                downstream.emit((value as Preferences)[AppPreferences2.install_new_theme] ?: false)
            }
            23 -> {
                // Extract from preference: Boolean default false
                downstream.emit((value as Preferences)[AppPreferences2.open_any_application] ?: false)
            }
            24 -> {
                // This emits on every upstream value, even when the field is unchanged, because no
                // comparison with the last emitted value is made here.
                downstream.emit((value as ContentPreviewPreferences).isPreviewRead)
            }
            25 -> {
                downstream.emit((value as ReviewApplicationPreferences).isReviewShowed)
            }
            26 -> {
                downstream.emit((value as WallpaperPreferences).wallpaperPath)
            }
            27 -> {
                // Forward only initialized states
                if ((value as ProcessState).isInitialized())
                downstream.emit(value)
            }
            28 -> {
                // An undefined plan type is dropped rather than forwarded, so downstream never
                // receives it and waits for the first defined plan.
                if (!(value as PlanType).isUndefined())
                downstream.emit(value)
            }
            else -> {
                // Any kind outside 0 to 28, negatives included, ends up here and casts to
                // AppOpenAdsManagerState. Only Idle is forwarded and every other state is dropped,
                // so downstream sees nothing until the manager is Idle again.
                if ((value as AppOpenAdsManagerState) == AppOpenAdsManagerState.Idle)
                downstream.emit(value)
            }
        }
    }
}
