/*
 * Supplies a web screen with its title and URL, read once from required navigation arguments. It
 * also holds a file-chooser callback for the UI, and answers any pending callback when the
 * ViewModel is cleared.
 */
package com.cyridex.themify.feature.web

import android.net.Uri
import android.webkit.ValueCallback
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.stateIn
import app.resources.ResourceProvider
import app.webui.model.WebUIModel

class WebViewModel(
	savedStateHandle: SavedStateHandle,
	private val resourcePickUp: ResourceProvider
) : ViewModel() {
	/**
	 * checkNotNull makes construction fail with IllegalStateException if either argument is
	 * absent.
	 */
	private val webTitleResId =
		checkNotNull(savedStateHandle.get<Int>("webTitleResId"))
	private val webUrl =
		checkNotNull(savedStateHandle.get<String>("webUrl"))

	val filePathCallback = mutableStateOf<ValueCallback<Array<Uri>>?>(null)

	/**
	 * The title string is resolved eagerly here, while the one-value flow is created. The
	 * placeholder titled "Web" with an empty URL shows only until the first collection. The flow
	 * stays shared for 5000 ms after the last subscriber leaves.
	 */
	val uiState: StateFlow<WebUIModel> = flowOf(
		WebUIModel(
			webTitle = resourcePickUp.getString(webTitleResId),
			webUrl = webUrl
		)
	).stateIn(
		viewModelScope,
		SharingStarted.WhileSubscribed(
			5000L
		),
		WebUIModel(
			webTitle = "Web",
			webUrl = ""
		)
	)

	/**
	 * Answering null before dropping the callback means a waiting chooser is not left without a
	 * result.
	 */
	override fun onCleared() {
		filePathCallback.value?.onReceiveValue(null)
		filePathCallback.value = null
	}
}
