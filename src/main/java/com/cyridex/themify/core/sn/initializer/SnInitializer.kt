/*
 * Builds the single SolleBex SDK instance at app startup through androidx.startup. It gets an
 * injected data provider from the application's entry point, formats a config path from the
 * environment and major version, logs, and stores the new instance in a static slot. It then
 * returns the shared Firebase holder.
 */
package com.cyridex.themify.core.sn.initializer

import android.content.Context
import app.banner.option.InjectedDataProvider
import app.pricing.PricingEntryPoint
import app.splash.CursorUtil
import firebase.FirebaseContextHolder
import logging.LoggerHolder
import sollebex.SolleBexSdk
import androidx.startup.Initializer

class SnInitializer : Initializer<FirebaseContextHolder> {
    override fun create(context: Context): FirebaseContextHolder {
        val provider: InjectedDataProvider =
            CursorUtil.fromApplication(context, PricingEntryPoint::class.java).provider()

        val environmentName = "release"

        // substringBefore keeps the text before the first dot, so "1.28.3" yields "1"; with no
        // dot, the whole string is used.
        val versionName = "1.28.3".substringBefore(".", "1.28.3")
        // A "themify.server" system property replaces the default prefix; the two %s slots take
        // environmentName and then versionName.
        val configPath = String.format(
            System.getProperty("themify.server", "https://") + "config.example/themify_android/conf/%s/%s/SolleBex.json",
            environmentName,
            versionName,
        )

        LoggerHolder.logger.log()

        // Only one SolleBex instance may exist
        if (SolleBexSdk.instance != null) {
            throw Exception("SolleBex already initialized")
        }
        SolleBexSdk.instance = SolleBexSdk(configPath, provider, context)

        // Returns the shared Firebase holder, not the SolleBex instance built above.
        return FirebaseContextHolder.instance
    }

    /**
     * With no dependencies, androidx.startup places no ordering on this initializer.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> = mutableListOf()
}
