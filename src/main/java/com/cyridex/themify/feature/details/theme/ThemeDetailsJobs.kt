package com.cyridex.themify.feature.details.theme

import analytics.ContentType
import app.ads.state.ContentPremium
import app.analytics5.ContentEventTracker
import app.errors.NoConnectionException
import app.flow.emit.sync
import app.launcher2.LauncherHolder
import app.notification.DeniedPermission
import app.preview.ContentPreviewUiModel
import app.preview.DetailsPreviewUiModel
import app.preview.Render
import app.theme.details.HandlePageSelection
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.result.Error
import app.state2.DoNotShowPremiumContent
import app.state2.ShowPremiumContent
import app.wallpaper.flow.DetailsPreview
import com.cyridex.themify.feature.details.wallpapers.ContentAccess
import com.cyridex.themify.feature.details.wallpapers.toPremiumType
import dispatch.setPremiumSync
import errormessages.ConnectionErrorMessage
import errormessages.GeneralErrorMessage
import installstep.DetailsOpenedStep
import installstep.ThemeInstalledStep
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import launcher.DefaultLauncherInteractor
import themedetailsstate.DetailsClosedAction
import themedetailsstate.FirstInstallFinishedAction
import themedetailsstate.InstallFailedAction
import themedetailsstate.InstallFinishedAction
import themedetailsstate.InstallStartedAction
import themedetailsstate.InstallSucceededAction
import timber.log.Timber

// The theme details screen's jobs: the collectors its init starts, the mapping of the preview
// pages, and installing the selected theme (the work of the first commit's app/theme/details job
// classes, which are written against another version of this view model).

/**
 * The preview pages of [previewId] in theme category [categoryId]: the use case's preview flow
 * (the theme branch), under the call the view model makes.
 */
internal operator fun LauncherHolder.invoke(categoryId: String, previewId: String) =
    previewFlow(categoryId, previewId)

/** The theme branch's preview (the selected preview's index and its category's content) as the pager shows it. */
internal fun Any?.toUiModel(): DetailsPreviewUiModel {
    val details = this as DetailsPreview
    return DetailsPreviewUiModel(
        initPageNumber = details.previewIndex,
        isNeedToShowThemeIdOnPreview = details.isNeedToShowThemeIdOnPreview,
        preview = details.content.contentPreview.map { ContentPreviewUiModel(it.id.previewId.value, it.image, it.premium) },
    )
}

/** The preview pages, under the name the apply click reads them by. */
internal val DetailsPreviewUiModel.items: List<ContentPreviewUiModel>
    get() = preview

/** The access of a page's content, under the name the apply click reads it by. */
internal val ContentPremium.type: ContentAccess
    get() = ContentAccess(isBlocked)

/** The navigation arguments under the names the view model reads them by. */
internal val app.theme.args.ThemeDetailsArgs.categoryValue: String
    get() = categoryIdParam

internal val app.theme.args.ThemeDetailsArgs.themeValue: String
    get() = themeIdParam

/**
 * The details' "Use" (the first commit's ThemeDetailsActionReference 3, which stays out): once the
 * theme has loaded, app.theme.details.HandlePageSelection installs the selected page, or asks for
 * what its access needs (the premium banner, the "premium or watch ads" banner).
 */
fun ThemeDetailsViewModel.onInstallClick() {
    val state = uiState.value as? Render ?: return
    viewModelScope.launch { HandlePageSelection(this@onInstallClick, state) }
}

/** Opening the details reports DetailsOpenedStep to the notification badges. */
internal fun ThemeDetailsViewModel.ThemeDetailsRefreshCoroutine() {
    notificationInteractor.onBadgeEvent(DetailsOpenedStep)
}

/** After each refresh of the purchases the screen is loaded again while the plan is premium. */
internal suspend fun ThemeDetailsViewModel.ThemeDetailsCollectCoroutine() {
    combine(billingRepository.refreshEvents, billingRepository.subscriptions) { _, plan ->
        if (plan.isPremium()) reloadPreview()
    }.collect()
}

/** The banner events go on to the screen through the preview pages channel. */
internal suspend fun ThemeDetailsViewModel.ObserveThemeFlow() {
    snInteractor.eventsState.collect { previewPagesChannel.emit(it) }
}

/**
 * For each rendered preview, the premium overlay follows whether the selected page is blocked
 * (premium or ads to watch).
 */
internal suspend fun ThemeDetailsViewModel.ThemeDetailsStateCoroutine() {
    uiState.filterIsInstance<Render>().collect { state ->
        val premium = state.detailsPreview.preview.getOrNull(selectedPage)?.premium ?: return@collect
        previewState = if (premium.isBlocked) ShowPremiumContent.INSTANCE else DoNotShowPremiumContent.INSTANCE
    }
}

/** After each purchase the screen is loaded again while the plan is premium. */
internal suspend fun ThemeDetailsViewModel.ObserveThemeUpdates() {
    combine(billingRepository.purchaseEvents, billingRepository.subscriptions) { _, plan ->
        if (plan.isPremium()) reloadPreview()
    }.collect()
}

/** The notification permission goes on to the screen (it may ask for it after an install). */
internal suspend fun ThemeDetailsViewModel.ThemeDetailsSubscriptionCoroutine() {
    notificationInteractor.permissionState.collect { actionChannel.emit(it) }
}

/** The banner errors go on to the screen through the selected page channel. */
internal suspend fun ThemeDetailsViewModel.ThemeDetailsEventsCoroutine() {
    snInteractor.errorState.collect { selectedPageChannel.emit(it) }
}

/** The screen is left: DetailsClosedAction goes out. */
internal suspend fun ThemeDetailsViewModel.ThemeDetailsEmitCoroutine() {
    Timber.d("details closed")
    actionChannel.emit(DetailsClosedAction)
}

/** The first launch counts as passed once the preview is loaded again (after an install). */
internal suspend fun ThemeDetailsViewModel.ThemeDetailsLoadCoroutine() {
    sync(launchRepository)
}

/**
 * Installs theme [themeId] of the screen's category: InstallStartedAction, the install use case,
 * then either InstallFailedAction with the message of the failure's cause, or InstallSucceededAction,
 * [onSuccess], the applied event, the notification-access dialog's installing flag (while the
 * access is denied), ThemeInstalledStep after 1.5 s and the finishing action (the first install of
 * the app gets FirstInstallFinishedAction).
 */
internal suspend fun ThemeDetailsViewModel.ThemeDetailsActionCoroutine(themeId: String, onSuccess: suspend () -> Unit) {
    actionChannel.emit(InstallStartedAction)
    isLoading = true
    val result = installThemeByIdUseCase.installTheme(themeId, contentKey.categoryValue)
    isLoading = false
    if (result is Error) {
        val message = if (result.exception is NoConnectionException) ConnectionErrorMessage else GeneralErrorMessage
        actionChannel.emit(InstallFailedAction(message))
        return
    }
    actionChannel.emit(InstallSucceededAction)
    // Read before onSuccess, whose preview reload marks the first launch as passed.
    val firstInstall = launchRepository.loadLaunchData()
    onSuccess()
    val premium = getThemeContentOriginalPremiumTypeUseCase(themeId, contentKey.categoryValue).original.toPremiumType()
    (detailsThemeEventsTracker as ContentEventTracker)
        .logContentApplied(ContentType.THEME, contentKey.categoryValue, themeId, premium)
    // While the notification access is not granted, the launcher's notification-access dialog
    // waits for this install (it is due once an application is then opened from the launcher).
    val launcher = launcherInteractor as DefaultLauncherInteractor
    if (launcher.notificationAccessStatus == DeniedPermission.INSTANCE) launcher.storeConfig.setPremiumSync(true)
    delay(1500L)
    notificationInteractor.onBadgeEvent(ThemeInstalledStep)
    val action = if (firstInstall) {
        FirstInstallFinishedAction(contentKey.categoryValue, themeId)
    } else {
        InstallFinishedAction
    }
    actionChannel.emit(action)
}

/** Theme [themeId] of the screen's category is shown: its viewed event, with its premium type. */
internal suspend fun ThemeDetailsViewModel.logThemeViewed(themeId: String) {
    val premium = getThemeContentOriginalPremiumTypeUseCase(themeId, contentKey.categoryValue).original.toPremiumType()
    (detailsThemeEventsTracker as ContentEventTracker).logContentViewed(ContentType.THEME, contentKey.categoryValue, themeId, premium)
}
