package com.cyridex.themify.feature.debug

import app.cohort4.CohortRefreshUseCase
import app.events3.AdEventBus
import app.localization2.LocalizationManager
import app.sync5.ItemSourceHolder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import repository.AnalyticsRepository
import repository.BillingRepository
import repository.ContentRepository
import repository.DebugRepository

// The debug menu's sources under the names DebugViewModel reads them by. The menu shows the same
// fourteen settings as app.model.DebugPanel, in the same order (see DebugUiState); each name
// below is the stored setting or repository value at that place.

/** The simulated consumption of the lifetime purchase. */
val DebugRepository.billingDebugFlow get() = debugFlagsState

/** Whether the previews show their theme id. */
val DebugRepository.debugDeviceIdFlow get() = serverUrlFlow

/** The selected server. */
val DebugRepository.isNotificationSendEnableFlow get() = networkModeState

/** The selected CDN. */
val DebugRepository.adsDebugPreloadingFlow get() = logLevelState

/** The selected content environment. */
val DebugRepository.adsResponseDebugModeFlow get() = cacheModeState

/** Whether the custom ads blocking time is used. */
val DebugRepository.contentRefundFlow get() = sessionFlow

/** The custom ads blocking time. */
val DebugRepository.contentRefundDebugFlow get() = sessionState

/** Whether the SN debug panel is shown. */
val DebugRepository.useMapAdUnitIdFlow get() = featureFlagsFlow

/** The analytics cohort override. */
val DebugRepository.userCohortFlow get() = analyticsState

/** The content hint cohort override. */
val DebugRepository.fileFlow get() = crashReportState

/** Whether the content hint section is always shown. */
val DebugRepository.fileDebugFlow get() = mockDataFlow

/** The A/B content cohort override. */
val DebugRepository.imagePreviewSizeFlow get() = mockDataState

/** The billing user id, once resolved. */
val AdEventBus.userId: String? get() = tag

/** The analytics mode (consent progress) the event bus holds. */
val AdEventBus.userIdUpdates get() = stateFlow

/** The premium plan. */
val BillingRepository.premiumStateFlow get() = subscriptions

/** The plan the reloaded purchases give. */
val BillingRepository.purchasesFlow: Flow<Any> get() = flow { emit(refreshProducts()) }

/** Whether the plan is premium (no ads). */
val BillingRepository.productsFlow get() = isUserRewarded

/** The user's stored analytics share (the cohort user property). */
val AnalyticsRepository.userPropertiesFlow: Flow<Any> get() = flow { emit(getJobShareFromRepository()) }

/** The stored content-hint value. */
val ContentRepository.contentInfoFlow: Flow<Any> get() = flow { emit(combinedData()) }

/** The stored content cohort type. */
val ContentRepository.imagePreviewSize: Flow<Any> get() = flow { emit(loadLocalContentOnIo()) }

/** The content settings the debug menu reads: [ContentSettings.store]'s data is the stored feedback status. */
val ContentRepository.contentSettings get() = ContentSettings(this)

/** The content languages from the server, the local ones and the missing ones. */
val LocalizationManager.isLoading get() = localesFlow

/** The push notification token. */
val ItemSourceHolder.companyBillingStatuses get() = tokenFlow

/** Sets and uploads the user's stored analytics share as the cohort property. */
suspend operator fun CohortRefreshUseCase.invoke() = execute(null)

/** The content settings' store as the debug menu reads it. */
class ContentSettings(repository: ContentRepository) {
    val store = Store(repository)

    class Store(private val repository: ContentRepository) {
        /** Whether the content hint's feedback was given (the review prompt reads it too). */
        val data: Flow<Boolean> = flow { emit(repository.listenForFeedbackStatus()) }
    }
}
