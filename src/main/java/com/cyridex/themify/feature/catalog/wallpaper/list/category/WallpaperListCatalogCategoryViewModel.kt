/*
 * Builds the list state for one wallpaper category, chosen by route arguments in saved state. The
 * category's kind picks the still or live content stream, which is merged with that kind's
 * settings and a trimmed, debounced search text. The result is filtered into list items and
 * exposed as a StateFlow. Independently, every content update and every ad state change emits a
 * Unit on refreshFlow.
 */
package com.cyridex.themify.feature.catalog.wallpaper.list.category

import app.ads.config.AdLoaderHolder as AdsInteractor
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cyridex.themify.feature.catalog.wallpaper.list.category.toRoute
import app.catalog.CatalogStore as WallpapersContentInteractor
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import wallpaper2.LiveWallpaper
import wallpaper2.StillWallpaper
import wallpaper2.WallpaperListCatalogArgs
import app.fenvelix.BannerLifecycleListener as SnInteractor
import com.cyridex.themify.feature.catalog.wallpaper.list.category.WallpaperCategoryUiState as UiState
import usecase.SubscribeToLiveWallpapersCategoryContentByNameUseCase
import usecase.SubscribeToWallpapersCategoryContentByNameUseCase
import java.util.concurrent.CopyOnWriteArraySet
import javax.inject.Inject
import wallpaper2.LiveWallpaper.INSTANCE as LiveWallpaper
import wallpaper2.StillWallpaper.INSTANCE as StillWallpaper

@HiltViewModel
class WallpaperListCatalogCategoryViewModel @Inject constructor(
	savedStateHandle: SavedStateHandle,
	subscribeToWallpapersCategoryContentByNameUseCase: SubscribeToWallpapersCategoryContentByNameUseCase,
	subscribeToLiveWallpapersCategoryContentByNameUseCase: SubscribeToLiveWallpapersCategoryContentByNameUseCase,
	internal val wallpapersContentInteractor: WallpapersContentInteractor,
	internal val snInteractor: SnInteractor,
	internal val adsInteractor: AdsInteractor,
) : ViewModel() {

	/**
	 * Read lazily on first access, which happens while uiState is built during construction; NONE
	 * skips locking, so access stays on one thread.
	 */
	internal val category: WallpaperListCatalogArgs by lazy(LazyThreadSafetyMode.NONE) {
		savedStateHandle.toRoute()
	}

	/**
	 * With no replay or buffer, an emit with no collectors is dropped, and it suspends until slow
	 * collectors take it.
	 */
	internal val refreshChannel = MutableSharedFlow<Unit>()
	val refreshFlow: SharedFlow<Unit> = refreshChannel.asSharedFlow()

	/**
	 * Copy-on-write lets callers iterate while others add or remove.
	 */
	internal val listeners = CopyOnWriteArraySet<WallpaperListCatalogStateProcessor>()

	/**
	 * The search text, empty at first (all of the category), so the combine below emits once the
	 * content is loaded.
	 */
	internal val query = kotlinx.coroutines.flow.MutableStateFlow("")

	/**
	 * WhileSubscribed(5000) keeps the upstream running 5 s after the last collector leaves; until
	 * the first item arrives, collectors see the default UiState().
	 */
	val uiState: StateFlow<UiState> = run {
		// Trim happens before distinctUntilChanged, so "cat " after "cat" emits nothing; typing
		// "c", "ca", "cat" within 250 ms yields only "cat", and even the initial empty text waits
		// 250 ms.
		val debouncedQuery = query
			.map { it.trim() }
			.distinctUntilChanged()
			.debounce(250L)
		// Category content is combined with the current settings of the matching wallpaper kind.
		val categoryContent = when (category.category) {
			StillWallpaper -> {
				val categoryId = category.categoryKey
				combine(
					subscribeToWallpapersCategoryContentByNameUseCase.wallpapersRepository.subscribeToCategoryContent(categoryId),
					subscribeToWallpapersCategoryContentByNameUseCase.settingsRepository.settings,
				) { content, settings -> content.withSettings(settings) }
			}
			LiveWallpaper -> {
				val categoryId = category.categoryKey
				combine(
					subscribeToLiveWallpapersCategoryContentByNameUseCase.liveWallpapersRepository.subscribeToCategoryContent(categoryId),
					subscribeToLiveWallpapersCategoryContentByNameUseCase.settingsRepository.settings,
				) { content, settings -> content.withSettings(settings) }
			}
		}
		// Emits only after both content and query have a value; an upstream error becomes one
		// failed state with an empty list, after which the flow completes.
		combine(categoryContent, debouncedQuery) { content, text -> content.filterBy(text) }
			.map { content -> content.toListItems() }
			.distinctUntilChanged()
			.map { items -> Result.success(items) }
			.catch { emit(Result.failure(it)) }
			.map { result -> UiState(items = result.getOrDefault(emptyList()), isFailed = result.isFailure) }
			.stateIn(
				scope = viewModelScope,
				started = SharingStarted.WhileSubscribed(5000L),
				initialValue = UiState(),
			)
	}

	init {
		// Runs for the ViewModel's lifetime; slow refreshFlow collectors hold back this
		// collection.
		viewModelScope.launch {
			wallpapersContentInteractor.contentUpdates.collect { refreshChannel.emit(Unit) }
		}
		viewModelScope.launch {
			adsInteractor.adsState.collect { refreshChannel.emit(Unit) }
		}
	}
}
