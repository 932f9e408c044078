package com.cyridex.themify.feature.launcher

import repository.AnalyticsRepository
import androidx.lifecycle.ViewModel
import launcher.LauncherInteractor
import launcherusecase.SendTapApplicationInLauncherUseCase
import notification.NotificationInteractor

/**
 * Exposes the launcher interactor so LauncherActivity can run loading and navigation in this view
 * model's scope.
 */
class LauncherViewModel(
    private val sendTapApplicationInLauncherUseCase: SendTapApplicationInLauncherUseCase,
    val launcherInteractor: LauncherInteractor,
    private val notificationInteractor: NotificationInteractor,
    private val analyticsRepository: AnalyticsRepository,
) : ViewModel()
