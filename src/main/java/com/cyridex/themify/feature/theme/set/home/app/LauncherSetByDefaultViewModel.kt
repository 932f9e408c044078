/*
 * Backs the screen shown after the launcher is set as default. It builds LauncherArgs from two
 * navigation arguments and exposes a nullable UI model that starts as ContentBlocked. On creation
 * it launches two independent coroutines, one replacing the state with the repository's model and
 * one reporting the event to the tracker.
 */
package com.cyridex.themify.feature.theme.set.home.app

import amplitude.AmplitudeHolder
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import repository.ContentRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import launcher.LauncherArgs
import launcherstate.ContentBlocked
import app.resources.ResourceProvider

class LauncherSetByDefaultViewModel(
	savedStateHandle: SavedStateHandle,
	private val contentRepository: ContentRepository,
	private val launcherEventsTracker: AmplitudeHolder,
	private val resourcePickUp: ResourceProvider
) : ViewModel() {
	/**
	 * Either field is null when its key is missing from the saved state.
	 */
	private val launcherArgs = LauncherArgs(
		contentCategoryName = savedStateHandle.get<String>("contentCategoryNameArg"),
		contentPreviewId = savedStateHandle.get<String>("contentPreviewIdArg"),
	)

	/**
	 * ContentBlocked stays visible until the repository call returns.
	 */
	private val mutableUiState = MutableStateFlow<LauncherUIModel?>(ContentBlocked)
	val uiState = mutableUiState.asStateFlow()

	init {
		// Separate launches keep the tracking call from waiting on the repository load, and the
		// reverse; both are cancelled when viewModelScope ends.
		viewModelScope.launch {
			mutableUiState.value = contentRepository.getLauncherUiModel(launcherArgs, resourcePickUp)
		}

		viewModelScope.launch {
			launcherEventsTracker.trackLauncherSetByDefault(launcherArgs)
		}
	}
}
