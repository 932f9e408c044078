/*
 * Builds the debug panel's screen state by merging many repository and use-case flows into one
 * DebugUiState, and starts two one-off jobs when created. Related sources are first grouped into
 * lists. The groups and the single flows then go into one vararg combine, and the result is mapped
 * and held as a StateFlow. setCustomBlockingTime writes through DebugRepository on the same scope.
 */
package com.cyridex.themify.feature.debug

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import billing.LaunchBillingProcessUseCase
import cohort.SaveUserCohortPropertyUseCase
import debugstate.DebugUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import livewallpapers.LoadAndUpdateLiveWallpapersContentCatalogWithPreviewsUseCase
import localization.LocalizationInteractor
import meta.LoadAndSaveMetaWithLocalizationUseCase
import repository.ContentRepository
import repository.DebugRepository
import themes.LoadAndUpdateThemeContentCatalogWithPreviewsUseCase
import wallpapers.LoadAndUpdateWallpapersContentCatalogWithPreviewsUseCase

class DebugViewModel(
    val debugRepository: DebugRepository,
    val contentRepository: ContentRepository,
    val launchBillingProcessUseCase: LaunchBillingProcessUseCase,
    loadDebugPanelSettingsUseCase: android.support.v4.media.d_2,
    val loadAndUpdateThemeContentCatalogWithPreviewsUseCase: LoadAndUpdateThemeContentCatalogWithPreviewsUseCase,
    val loadAndUpdateWallpapersContentCatalogWithPreviewsUseCase: LoadAndUpdateWallpapersContentCatalogWithPreviewsUseCase,
    val loadAndUpdateLiveWallpapersContentCatalogWithPreviewsUseCase: LoadAndUpdateLiveWallpapersContentCatalogWithPreviewsUseCase,
    val saveUserCohortPropertyUseCase: SaveUserCohortPropertyUseCase,
    val loadAndSaveMetaWithLocalizationUseCase: LoadAndSaveMetaWithLocalizationUseCase,
    val localizationInteractor: LocalizationInteractor,
) : ViewModel() {

    val state: StateFlow<DebugUiState>

    init {
        // The debug panel settings are combined from the sources held by the settings use case
        val userId = loadDebugPanelSettingsUseCase.b.userId ?: ""
        val billingRepository = loadDebugPanelSettingsUseCase.c
        val panelDebugRepository = loadDebugPanelSettingsUseCase.a
        val panelContentRepository = loadDebugPanelSettingsUseCase.e
        // Grouping into lists keeps each combine within the typed overloads, and each group yields
        // one element of the final list. A group emits only after every one of its sources has
        // emitted once.
        val billingSettings = combine(
            billingRepository.premiumStateFlow,
            billingRepository.purchasesFlow,
            billingRepository.productsFlow,
            panelDebugRepository.billingDebugFlow,
        ) { premiumState, purchases, products, billingDebug ->
            listOf(premiumState, purchases, products, billingDebug)
        }
        val contentRefundSettings = combine(
            panelDebugRepository.contentRefundFlow,
            panelDebugRepository.contentRefundDebugFlow,
        ) { contentRefund, contentRefundDebug -> listOf(contentRefund, contentRefundDebug) }
        // distinctUntilChanged compares whole lists by element equality, so a re-emission of the
        // same three values produces no new DebugUiState.
        val userSettings = combine(
            loadDebugPanelSettingsUseCase.d.userPropertiesFlow,
            loadDebugPanelSettingsUseCase.b.userIdUpdates,
            panelDebugRepository.userCohortFlow,
        ) { userProperties, userIdUpdate, userCohort -> listOf(userProperties, userIdUpdate, userCohort) }
            .distinctUntilChanged()
        val fileSettings = combine(
            panelContentRepository.contentInfoFlow,
            panelDebugRepository.fileFlow,
            panelDebugRepository.fileDebugFlow,
            panelContentRepository.contentSettings.store.data,
        ) { contentInfo, file, fileDebug, contentSettings ->
            listOf(contentInfo, file, fileDebug, contentSettings)
        }
        val imagePreviewSettings = combine(
            panelDebugRepository.imagePreviewSizeFlow,
            panelContentRepository.imagePreviewSize,
        ) { debugSize, size -> listOf(debugSize, size) }
        // The array order fixes the index each value has in the list passed to DebugUiState.from.
        // The userId string follows at index 14, so inserting or moving an entry shifts every
        // later index.
        val flows = arrayOf<Flow<Any?>>(
            billingSettings,
            panelDebugRepository.debugDeviceIdFlow,
            panelDebugRepository.contentInfoPreviewModel,
            panelDebugRepository.isNotificationSendEnableFlow,
            panelDebugRepository.consentAcceptedFlow,
            panelDebugRepository.adsDebugPreloadingFlow,
            panelDebugRepository.adsResponseDebugModeFlow,
            contentRefundSettings,
            panelDebugRepository.useMapAdUnitIdFlow,
            userSettings,
            fileSettings,
            imagePreviewSettings,
            loadDebugPanelSettingsUseCase.g.isLoading,
            loadDebugPanelSettingsUseCase.h.companyBillingStatuses,
        )
        // The vararg combine emits only after all 14 flows have produced a value, so
        // DebugUiState() is exposed until then. With WhileSubscribed(1000), collection stops one
        // second after the last subscriber leaves and restarts on the next one, keeping the last
        // value in between.
        state = combine(*flows) { values -> values.toList() + userId }
            .map { settings -> DebugUiState.from(settings) }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(1000), DebugUiState())
        // Both jobs start once per instance, run concurrently with no ordering between them, and
        // are cancelled when viewModelScope is cleared.
        viewModelScope.launch { loadAndSaveMetaWithLocalizationUseCase() }
        viewModelScope.launch { saveUserCohortPropertyUseCase() }
    }

    /**
     * Returns at once and passes the string on unparsed. The write is dropped if the view model is
     * cleared before it runs.
     */
    fun setCustomBlockingTime(customBlockingTime: String) {
        viewModelScope.launch { debugRepository.setCustomBlockingTime(customBlockingTime) }
    }


}
