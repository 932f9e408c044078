package banner.viewmodel

internal suspend fun HtmlBannerFragment.collectViewModelState() {
    // TODO for now, do nothing.
    return viewModel.viewState.collect {}
}
