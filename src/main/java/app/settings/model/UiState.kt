/*
 * Holds an immutable snapshot of settings state: Qonversion id, premium, server, CDN and
 * environment choices, products, a consume entry, ad blocking, cohorts, content languages and
 * notification token. Every field is read-only and has a default, so a bare constructor call
 * yields a complete starting state, and a change means building a new instance. equals, hashCode
 * and toString all cover the same sixteen fields in the same order.
 */
package app.settings.model

import app.cohort3.AnalyticsUserCohortUiModel
import app.cohort3.ContentAbTestCohortUiModel
import app.cohort3.ContentHintCohortUiModel
import java.util.concurrent.TimeUnit

/**
 * Defaults are an empty Qonversion id and notification token, premium and CDN flags false, the
 * production server, CDN type SERVER, the TEST environment, no products and no consume entry. The
 * blocking-ads default traces as 1 hour = 3600000 ms, kept as the string "3600000" and parsed back
 * with toLong for formatting: 3600000 ms gives 1 hour, 60 % 60 = 0 minutes and 3600 % 60 = 0
 * seconds, so the label reads 01:00:00.
 */
class UiState(
    val qonversion: QonversionIdUiModel = QonversionIdUiModel(""),
    val premium: PremiumUiModel = PremiumUiModel(false, DefaultPremiumState),
    val isShowThemeIdOnPreview: Boolean = false,
    val wallpaperFromThemify: Boolean = true,
    val server: ServerTypeUiModel = ServerTypeUiModel(ServerType.PRODUCTION, emptyList()),
    val cdn: CdnUiModel = CdnUiModel(false, CdnType.SERVER, emptyList()),
    val environment: EnvironmentUiModel = EnvironmentUiModel(EnvironmentType.TEST, emptyList()),
    val availableProducts: List<Sku> = emptyList(),
    val consume: ConsumeUiModel? = null,
    // Defaults to one hour, also shown as HH:MM:SS
    val blockingAds: BlockingAdsUiModel = TimeUnit.HOURS.toMillis(1L).toString().let { millis ->
        BlockingAdsUiModel(
            false,
            BlockingAdsDuration(millis),
            String.format(
                "%02d:%02d:%02d",
                TimeUnit.MILLISECONDS.toHours(millis.toLong()),
                TimeUnit.MILLISECONDS.toMinutes(millis.toLong()) % TimeUnit.HOURS.toMinutes(1L),
                TimeUnit.MILLISECONDS.toSeconds(millis.toLong()) % TimeUnit.MINUTES.toSeconds(1L),
            ),
        )
    },
    val isSnDebugPanelEnabled: Boolean = true,
    val analyticsCohort: AnalyticsUserCohortUiModel = AnalyticsUserCohortUiModel(),
    val contentHintCohort: ContentHintCohortUiModel = ContentHintCohortUiModel(),
    val abTestContentCohort: ContentAbTestCohortUiModel = ContentAbTestCohortUiModel(),
    val availableContentLanguages: AvailableContentLanguagesUiModel = AvailableContentLanguagesUiModel(
        emptyList(),
        emptyList(),
        emptyList(),
        DefaultContentLanguage,
    ),
    val notificationToken: NotificationTokenUiModel = NotificationTokenUiModel(""),
) {
    // Compares field by field in declaration order and stops at the first mismatch; nested models
    // and lists use their own equals.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UiState) return false

        if (qonversion != other.qonversion) return false
        if (premium != other.premium) return false
        if (isShowThemeIdOnPreview != other.isShowThemeIdOnPreview) return false
        if (wallpaperFromThemify != other.wallpaperFromThemify) return false
        if (server != other.server) return false
        if (cdn != other.cdn) return false
        if (environment != other.environment) return false
        // List equality depends on order, so the same products in another order make the states
        // unequal.
        if (availableProducts != other.availableProducts) return false
        // Kotlin's != handles null here, so two states with no consume entry match.
        if (consume != other.consume) return false
        if (blockingAds != other.blockingAds) return false
        if (isSnDebugPanelEnabled != other.isSnDebugPanelEnabled) return false
        if (analyticsCohort != other.analyticsCohort) return false
        if (contentHintCohort != other.contentHintCohort) return false
        if (abTestContentCohort != other.abTestContentCohort) return false
        if (availableContentLanguages != other.availableContentLanguages) return false
        return notificationToken == other.notificationToken
    }

    // Uses the same sixteen fields as equals, in the same order, multiplying by 31 at each step,
    // so equal states hash equally.
    override fun hashCode(): Int {
        var result = qonversion.hashCode()
        result = 31 * result + premium.hashCode()
        result = 31 * result + isShowThemeIdOnPreview.hashCode()
        result = 31 * result + wallpaperFromThemify.hashCode()
        result = 31 * result + server.hashCode()
        result = 31 * result + cdn.hashCode()
        result = 31 * result + environment.hashCode()
        result = 31 * result + availableProducts.hashCode()
        // A null consume entry contributes 0, which keeps the hash defined without it.
        result = 31 * result + (consume?.hashCode() ?: 0)
        result = 31 * result + blockingAds.hashCode()
        result = 31 * result + isSnDebugPanelEnabled.hashCode()
        result = 31 * result + analyticsCohort.hashCode()
        result = 31 * result + contentHintCohort.hashCode()
        result = 31 * result + abTestContentCohort.hashCode()
        result = 31 * result + availableContentLanguages.hashCode()
        result = 31 * result + notificationToken.hashCode()
        return result
    }

    // Prints every field, so long lists such as the products appear in full.
    override fun toString(): String {
        return "UiState(" +
            "qonversion=$qonversion, " +
            "premium=$premium, " +
            "isShowThemeIdOnPreview=$isShowThemeIdOnPreview, " +
            "wallpaperFromThemify=$wallpaperFromThemify, " +
            "server=$server, " +
            "cdn=$cdn, " +
            "environment=$environment, " +
            "availableProducts=$availableProducts, " +
            "consume=$consume, " +
            "blockingAds=$blockingAds, " +
            "isSnDebugPanelEnabled=$isSnDebugPanelEnabled, " +
            "analyticsCohort=$analyticsCohort, " +
            "contentHintCohort=$contentHintCohort, " +
            "abTestContentCohort=$abTestContentCohort, " +
            "availableContentLanguages=$availableContentLanguages, " +
            "notificationToken=$notificationToken" +
            ")"
    }
}
