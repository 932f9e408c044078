package com.cyridex.themify.feature.launcher

import repository.AnalyticsRepository
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.launcher.CheckActiveNotification
import app.launcher.LoadSearchResults
import app.launcher.RefreshStatus
import app.prefs.PreferenceKeys
import kotlinx.coroutines.launch
import launcher.LauncherInteractor
import app.launcher2.LauncherHolder as SendTapApplicationInLauncherUseCase
import notification.NotificationInteractor

/**
 * Exposes the launcher interactor so LauncherActivity can run loading and navigation in this view
 * model's scope.
 */
class LauncherViewModel(
    val sendTapApplicationInLauncherUseCase: SendTapApplicationInLauncherUseCase,
    val launcherInteractor: LauncherInteractor,
    val notificationInteractor: NotificationInteractor,
    val analyticsRepository: AnalyticsRepository,
) : ViewModel() {

    /**
     * Whether the widget picker sheet is shown over the home screen. The cell menu's "Edit home
     * screen" shows it (the decompiled launcher screen's onOpenWidgetControlPanel, which shows the
     * sheet); [closeWidgetPicker] hides it.
     */
    val isWidgetPickerOpen = PreferenceKeys.createState(false)

    /** Hides the widget picker (a picked widget's add goes on without it). */
    fun closeWidgetPicker() {
        isWidgetPickerOpen.value = false
    }

    /** A tapped application is reported (LaunchFunctionRef calls this after starting it). */
    fun loadSearchResults(packageName: String) {
        viewModelScope.launch(block = LoadSearchResults(this, packageName))
    }

    /** The launcher state is brought up to date after an application was started. */
    fun refreshStatus() {
        viewModelScope.launch(block = RefreshStatus(this))
    }

    /** The badges of the started application's notifications that are gone are removed. */
    fun checkActiveNotification(packageName: String?) {
        viewModelScope.launch(block = CheckActiveNotification(this, packageName))
    }
}
