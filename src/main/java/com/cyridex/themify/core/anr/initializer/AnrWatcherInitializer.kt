/*
 * App Startup initializer with no dependencies. It starts an ANR watchdog whose listener is an
 * AnrListenerAdapter built around the anrReporter from the Hilt entry point, then returns
 * ComposerDefaults.INITIALIZED as its result.
 */
package com.cyridex.themify.core.anr.initializer

import ads.blocker.ComposerDefaults
import android.content.Context
import androidx.startup.Initializer
import anrlistener.AnrListenerAdapter
import com.github.anrwatchdog.ANRWatchDog
import dagger.hilt.android.EntryPointAccessors
import entrypoints.AnrEntryPoint

class AnrWatcherInitializer : Initializer<Any> {

    override fun create(context: Context): Any {
        val entryPoint = EntryPointAccessors.fromApplication(context, AnrEntryPoint::class.java)
        val anrReporter = entryPoint.anrReporter()

        // setIgnoreDebugger(true) keeps hangs seen while a debugger is attached from being
        // reported; start launches the watchdog thread.
        ANRWatchDog()
            .setIgnoreDebugger(true)
            .setANRListener(
                AnrListenerAdapter(
                    anrReporter = anrReporter,
                ),
            )
            .start()
        return ComposerDefaults.INITIALIZED
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }
}
