/*
 * Each triggerAd call launches a separate coroutine in viewModelScope that runs
 * interstitialTriggerCollector for the given preview event, and the job is not kept.
 */
package com.cyridex.themify.feature.details.common.ads

import app.ads8.PreviewEvent
import ads.preview.interstitialTriggerCollector
import app.ads.config.AdLoaderHolder
import androidx.lifecycle.ViewModel
import app.themelist.CoroutineUtils
import androidx.lifecycle.viewModelScope

class InterstitialAdTriggerViewModel(
    val adsInteractor: AdLoaderHolder,
) : ViewModel() {

    fun triggerAd(event: PreviewEvent) {
        CoroutineUtils.launch(
            viewModelScope,
            null,
            0,
            { interstitialTriggerCollector(event) },
            3,
        )
    }
}
