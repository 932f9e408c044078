/*
 * Runs one theme install for a given theme id and reports each stage on the view model's action
 * channel. It announces the start and calls the install use case with the current content key,
 * then branches. A failure becomes a user-facing error message plus an analytics event. A success
 * runs the caller's callback, starts a separate post-install job and does notification
 * bookkeeping, then after a fixed pause emits a finished action that depends on the launch
 * repository's flag.
 */
package app.theme.details

import analytics.InstallFailedEvent
import androidx.lifecycle.viewModelScope
import com.cyridex.themify.feature.details.theme.ThemeDetailsViewModel
import app.sync5.LaunchDataRepository
import data.ReadLaunchFlagBlock
import data.WriteLaunchFlagBlock
import data.WriteStoreFlagBlock
import errormessages.ApplyErrorMessage
import errormessages.ConnectionErrorMessage
import errormessages.GeneralErrorMessage
import installerror.ApplyError
import installerror.ConnectionError
import installerror.GeneralError
import installresult.InstallFailure
import installresult.InstallSuccess
import installstep.PermissionStep
import installstep.ThemeInstalledStep
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import launcher.DefaultLauncherInteractor
import logging.LoggerHolder
import notification.DefaultNotificationInteractor
import themedetailsstate.FirstInstallFinishedAction
import themedetailsstate.InstallFailedAction
import themedetailsstate.InstallFinishedAction
import themedetailsstate.InstallStartedAction
import themedetailsstate.InstallSucceededAction

internal class ThemeDetailsActionCoroutine(
    private val model: ThemeDetailsViewModel,
    private val themeId: String,
    private val onResult: suspend () -> Unit,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val themeId = themeId
        model.actionChannel.emit(InstallStartedAction)
        model.isRefreshing.value = false
        // Read before the install; the first-install action later re-reads contentKey, so the two
        // values can differ if it changes meanwhile.
        val contentKey = model.contentKey.value
        when (val collected = model.installThemeByIdUseCase(themeId, contentKey)) {
            is InstallFailure -> {
                val failureKey = collected.error.type()
                // Maps each known error type to its message; any other type throws
                // NoWhenBranchMatchedException before the failure action is emitted.
                val error = when (failureKey) {
                    ConnectionError -> ConnectionErrorMessage
                    ApplyError -> ApplyErrorMessage
                    GeneralError -> GeneralErrorMessage
                    else -> throw NoWhenBranchMatchedException()
                }
                model.actionChannel.emit(InstallFailedAction(error))
                model.snInteractor.tracker.track(InstallFailedEvent(themeId))
            }
            is InstallSuccess -> {
                model.actionChannel.emit(InstallSucceededAction)
                // This coroutine waits for onResult to return before it launches the post-install
                // job.
                onResult()
                // Launched in viewModelScope instead of being awaited, so it runs alongside the
                // remaining steps here.
                model.viewModelScope.launch(block = ThemeDetailsPostInstallCoroutine(model, themeId))
                // Store the flag only while the notification permission step is pending.
                val launcherInteractor = model.launcherInteractor as DefaultLauncherInteractor
                val notificationAccess = launcherInteractor.notificationAccessStatus
                // A null access status skips the write.
                if (notificationAccess?.step is PermissionStep) {
                    val storeConfig = launcherInteractor.storeConfig
                    withContext(storeConfig.dispatcher, WriteStoreFlagBlock(storeConfig, true))
                }
                // Waits 1.5 seconds before the installed badge event and the final action.
                delay(1500L)
                (model.notificationInteractor as DefaultNotificationInteractor).onBadgeEvent(ThemeInstalledStep)
                val actionChannel = model.actionChannel
                val launchRepository = model.launchRepository as LaunchDataRepository
                val launchFlag = withContext(launchRepository.dispatcher, ReadLaunchFlagBlock(launchRepository))
                // A true flag means an earlier install already set it, so the plain finished
                // action is used. Otherwise the flag is written as true first, which means only
                // this install gets the first-install action.
                val action = if (launchFlag) {
                    InstallFinishedAction
                } else {
                    val repository = model.launchRepository as LaunchDataRepository
                    withContext(repository.dispatcher, WriteLaunchFlagBlock(repository, true))
                    FirstInstallFinishedAction(model.contentKey.value, themeId)
                }
                LoggerHolder.logger.log()
                actionChannel.emit(action)
            }
        }
    }
}
