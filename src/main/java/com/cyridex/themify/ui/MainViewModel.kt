package com.cyridex.themify.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import banner2.BannerViewHandler
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import repository.AnalyticsRepository
import app.fragment.KeepScreenOffEvent
import screen.KeepScreenOnEvent
import app.settings3.SettingsStateHolder

class MainViewModel(
    private val bannerViewHandler: BannerViewHandler,
    val analyticsRepository: AnalyticsRepository,
    applicationSettingsInteractor: SettingsStateHolder,
) : ViewModel() {

    /**
     * With no replay, events emitted while nobody collects are dropped, and late collectors see
     * only new events.
     */
    private val bannerEvents = MutableSharedFlow<BannerEvent>(replay = 0)

    val bannerState = bannerEvents.asSharedFlow()

    /**
     * A null flag counts as false, so banners stay off until the setting is true. Collection stops
     * five seconds after the last subscriber leaves.
     */
    val visibleBanners = applicationSettingsInteractor.shouldShowBanner
        .map { shouldShow -> shouldShow == true }
        .map { shouldShow -> if (shouldShow) KeepScreenOnEvent else KeepScreenOffEvent }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = KeepScreenOffEvent,
        )

    init {
        viewModelScope.launch {
            analyticsRepository.init()
        }
    }
}
