/*
 * Hilt view model whose one public member is the injected ads repository, which the fullscreen
 * test activity reads.
 */
package com.cyridex.themify.feature.ads.fullscreen

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import repository.AdsRepository

@HiltViewModel
class FullscreenTestAdViewModel @Inject constructor(
    val adsRepository: AdsRepository,
) : ViewModel()
