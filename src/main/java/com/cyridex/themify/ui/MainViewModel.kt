package com.cyridex.themify.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.fragment.FragmentCommand as BannerEvent
import app.fragment.ObserveConfigJob
import banner2.BannerViewHandler
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import repository.AnalyticsRepository
import app.fragment.KeepScreenOffEvent
import app.fragment.KeepScreenOnEvent
import app.settings3.SettingsStateHolder
import screenawake.Enabled.INSTANCE as Enabled

class MainViewModel(
    val fragmentTracker: BannerViewHandler,
    val analyticsRepository: AnalyticsRepository,
    applicationSettingsInteractor: SettingsStateHolder,
) : ViewModel() {

    /**
     * With no replay, events emitted while nobody collects are dropped, and late collectors see
     * only new events.
     */
    val bannerEvents = MutableSharedFlow<BannerEvent>(replay = 0)

    val bannerState = bannerEvents.asSharedFlow()

    /**
     * Only Enabled keeps the screen on; Disabled (also the state before the settings load) lets it
     * turn off. Collection stops five seconds after the last subscriber leaves.
     */
    val visibleBanners = applicationSettingsInteractor.state
        .map { settings -> settings == Enabled }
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
        // The banner container's fragment changes become the fragment commands MainActivity runs.
        viewModelScope.launch {
            ObserveConfigJob(this@MainViewModel).run()
        }
    }
}
