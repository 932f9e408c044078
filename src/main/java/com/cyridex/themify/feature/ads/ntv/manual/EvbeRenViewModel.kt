/*
 * Hilt view model that receives a banner lifecycle listener, keeps it private and exposes no
 * state.
 */
package com.cyridex.themify.feature.ads.ntv.manual

import androidx.lifecycle.ViewModel
import app.fenvelix.BannerLifecycleListener
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class EvbeRenViewModel @Inject constructor(
    private val snInteractor: BannerLifecycleListener,
) : ViewModel()
