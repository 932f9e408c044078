package com.cyridex.themify.feature.details.wallpapers

import androidx.lifecycle.viewModelScope
import analytics.ContentType
import analytics.PremiumType
import app.ads.state.AdAccessState
import app.ads.state.ContentPremium
import app.ads.state.FreeState
import app.ads.state.PremiumRewardedState
import app.ads.state.PremiumState
import app.ads.state.ContentId
import app.ads.state.ContentPreviewId
import app.billing.session.CategoryId
import ads.reward.AdType
import ads.reward.RewardedContent
import app.ads.state.RewardedState
import app.composable.NetworkErrorDialog
import app.composable.UnknownErrorDialog
import app.errors.NoConnectionException
import app.notification.AfterInstallStep
import app.notification.FullScreenPreviewStep
import app.preview.ActionRequested
import app.preview.ContentAvailableState
import app.preview.ContentBlockedState
import app.preview.ContentLoaded
import app.preview.ContentPreviewUiModel
import app.preview.ContentReady
import app.preview.DetailsPreviewUiModel
import app.preview.Error
import app.preview.InitAction
import app.preview.LoadingStarted
import app.preview.RelatedRequested
import app.preview.Render
import app.result.Success
import app.settings.kind.SettingKind
import app.storage.FileStoragePath
import app.launcher2.LauncherHolder
import app.flow.emit.sync
import content.details.DetailsPreview
import java.io.File
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import app.result.Error as Failure

// The still wallpaper details screen's jobs: the collectors its init starts, the mapping of the
// preview pages, and installing and setting the selected wallpaper (the screen's "Set as
// wallpaper" sheet hands the chosen screens to onSelectionChanged).

/**
 * The preview pages LauncherHolder's still wallpaper branch emits (a content.details.DetailsPreview:
 * the selected preview's index and its category's content), as the pager shows them.
 */
internal fun Any?.toUiModel(): DetailsPreviewUiModel {
    val details = this as DetailsPreview
    return DetailsPreviewUiModel(
        initPageNumber = details.previewIndex,
        isNeedToShowThemeIdOnPreview = details.isNeedToShowThemeIdOnPreview,
        preview = details.content.contentPreview.map { ContentPreviewUiModel(it.id.previewId.value, it.image, it.premium) },
    )
}

/**
 * The preview pages of [previewId] in still wallpaper category [categoryId]: the use case's
 * preview flow (the wallpaper branch), under the call the view model makes.
 */
internal operator fun LauncherHolder.invoke(categoryId: String, previewId: String) =
    previewFlow(categoryId, previewId)

/** The preview pages, under the name the install check reads them by. */
internal val DetailsPreviewUiModel.items: List<ContentPreviewUiModel>
    get() = preview

/** Whether a page's content may be installed now: it is not blocked (premium or ads to watch). */
@JvmInline
internal value class ContentAccess(val isBlocked: Boolean) {
    fun isAvailable(): Boolean = !isBlocked
}

/** The access of a page's content, under the name the install check reads it by. */
internal val ContentPremium.type: ContentAccess
    get() = ContentAccess(isBlocked)

/** The analytics premium type of an access state. */
internal fun AdAccessState.toPremiumType(): PremiumType = when (this) {
    FreeState.INSTANCE -> PremiumType.FREE
    PremiumState.INSTANCE -> PremiumType.PREMIUM
    RewardedState.INSTANCE -> PremiumType.REWARDED
    else -> PremiumType.PREMIUM_REWARDED
}

/** After each purchase the screen is loaded again while the plan is premium. */
internal suspend fun GarreNexViewModel.InitialLoadCollector() {
    combine(billingRepository.purchaseEvents, billingRepository.subscriptions) { _, plan ->
        if (plan.isPremium()) refresh()
    }.collect()
}

/** The same as [InitialLoadCollector], driven by the refreshes of the purchases. */
internal suspend fun GarreNexViewModel.SecondaryStateCollector() {
    combine(billingRepository.refreshEvents, billingRepository.subscriptions) { _, plan ->
        if (plan.isPremium()) refresh()
    }.collect()
}

/** Opening the details reports the full-screen preview step to the notification badges. */
internal fun GarreNexViewModel.DispatchNCoroutine() {
    notificationInteractor.onBadgeEvent(FullScreenPreviewStep.INSTANCE)
}

/** The banner events go on to the screen through the preview pages channel. */
internal suspend fun GarreNexViewModel.CollectFlowCoroutine() {
    snInteractor.eventsState.collect { previewPagesChannel.emit(it) }
}

/** The notification permission goes on to the screen (it may ask for it after an install). */
internal suspend fun GarreNexViewModel.ObserveWallpaperStateJob() {
    notificationInteractor.permissionState.collect { actionChannel.emit(it) }
}

/** Each change of the rewarded ads watched asks the screen for the related content again. */
internal suspend fun GarreNexViewModel.CollectWallpaperFlowJob() {
    adsInteractor.getClickFlow().collect { relatedChannel.emit(RelatedRequested) }
}

/**
 * For each rendered preview, the loading state follows whether the selected page is blocked, and
 * isInstalling whether it is rewarded content (as app.flow13.UpdateStateCoroutine sets them).
 */
internal suspend fun GarreNexViewModel.UpdateStateCoroutine() {
    uiState.filterIsInstance<Render>().collect { state ->
        val premium = state.detailsPreview.preview.getOrNull(selectedPage)?.premium ?: return@collect
        loadingState = if (premium.isBlocked) ContentBlockedState else ContentAvailableState
        isInstalling = premium.original == RewardedState.INSTANCE
    }
}

/** The screen is (re)opened: the first effect goes out. */
internal suspend fun GarreNexViewModel.EmitInitialEvent() {
    effectChannel.emit(InitAction)
}

/**
 * The user chose the screens to set the selected wallpaper on: the choice is kept in
 * pendingItem and the selected page's wallpaper is installed and set.
 */
fun GarreNexViewModel.onSelectionChanged(kind: SettingKind) {
    pendingItem = kind
    val state = uiState.value as? Render ?: return
    val page = state.detailsPreview.preview[selectedPage]
    // Free and premium content need nothing more; rewarded kinds use up their watched ads once
    // the wallpaper is set (as app.flow13.OnSelectionChangedCoroutine does).
    when (page.premium.original) {
        RewardedState.INSTANCE, PremiumRewardedState.INSTANCE ->
            viewModelScope.launch { loadWallpaper(page.id) { submitWallpaperRequest(page.id) } }
        else -> viewModelScope.launch { loadWallpaper(page.id) {} }
    }
}

/**
 * Hands the rewarded request of still wallpaper [wallpapersId] of this category to the ads, which
 * releases the ads watched for it (SubmitWallpaperRequest's job).
 */
internal suspend fun GarreNexViewModel.submitWallpaperRequest(wallpapersId: String) {
    val content = RewardedContent(
        AdType.STILL_WALLPAPERS,
        ContentId(ContentPreviewId(wallpapersId), CategoryId(params.categoryValue)),
    )
    adsInteractor.sendRequest(content)
}

/**
 * Downloads wallpaper [wallpapersId] of the screen's category and sets it with the kind in
 * pendingItem (then clears it). A failed download shows the error dialog of its cause; without a
 * pending kind only ContentReady goes out.
 */
internal suspend fun GarreNexViewModel.loadWallpaper(wallpapersId: String, callback: suspend () -> Unit) {
    actionChannel.emit(LoadingStarted)
    val result = installWallpaperByIdUseCase.loadLiveWallpapersContent(wallpapersId, params.categoryValue)
    if (result is Failure) {
        val dialog = if (result.exception is NoConnectionException) NetworkErrorDialog else UnknownErrorDialog
        actionChannel.emit(Error(dialog))
        return
    }
    val kind = pendingItem
    if (kind == null) {
        effectChannel.emit(ContentReady)
        return
    }
    setupAndUpdateWallpaperUseCase.applyWallpaper(FileStoragePath((result as Success<*>).data as File), kind)
    pendingItem = null
    callback()
    // The first launch counts as passed once a wallpaper is set (not awaited).
    viewModelScope.launch { sync(launchRepository) }
    val premium = getWallpapersContentOriginalPremiumType(wallpapersId)
    detailsWallpapersEventTracker.logContentApplied(ContentType.STILL_WALLPAPERS, params.categoryValue, wallpapersId, premium)
    actionChannel.emit(ContentLoaded)
    delay(1500)
    actionChannel.emit(ActionRequested)
    notificationInteractor.onBadgeEvent(AfterInstallStep.INSTANCE)
}

/**
 * The user swiped to [page]: a page other than the saved one reports its wallpaper as viewed; the
 * page is kept in the saved state and selected, the loading state and isInstalling follow its
 * access, and the app review may be asked for (as the first commit's page-selected jobs do).
 */
fun GarreNexViewModel.onPageSelected(page: Int) {
    val state = uiState.value as? Render ?: return
    val preview = state.detailsPreview.preview.getOrNull(page) ?: return
    if (savedStateHandle.get<Int>("SAVED_CURRENT_SELECTED_PAGE") != page) {
        viewModelScope.launch {
            val premium = getWallpapersContentOriginalPremiumType(preview.id)
            detailsWallpapersEventTracker.logContentViewed(ContentType.STILL_WALLPAPERS, params.categoryValue, preview.id, premium)
        }
    }
    savedStateHandle["SAVED_CURRENT_SELECTED_PAGE"] = page
    selectedPage = page
    loadingState = if (preview.premium.isBlocked) ContentBlockedState else ContentAvailableState
    isInstalling = preview.premium.original == PremiumRewardedState.INSTANCE
    tryToShowRateReviewUseCase.startIfIdle()
}
