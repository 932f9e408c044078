package com.cyridex.themify.analytics.initializer

import android.content.Context
import androidx.startup.Initializer

/**
 * Start-up step of the analytics (Amplitude) client that the retention and launcher-cells syncs
 * depend on. The Amplitude SDK is not part of this build; the app's events go through its
 * analytics repository, so there is no client to start here.
 */
class AmplitudeInitializer : Initializer<Unit> {

    override fun create(context: Context) = Unit

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
