package com.cyridex.themify.feature.launcher

import repository.AnalyticsRepository
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.launcher.CheckActiveNotification
import app.launcher.LoadSearchResults
import app.launcher.RefreshStatus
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
