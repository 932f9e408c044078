/*
 * App Startup initializer that wraps the WorkManager instance in a ComposerDefaults. Listing
 * WorkManagerInitializer as a dependency makes that initializer run first, so getInstance finds
 * WorkManager already set up.
 */
package com.cyridex.themify.core.alarm.managers.ads.workers

import ads.blocker.ComposerDefaults
import android.content.Context
import androidx.startup.Initializer
import androidx.work.WorkManager
import androidx.work.WorkManagerInitializer

class BlockAdsReadinessInitializer : Initializer<ComposerDefaults> {

    override fun create(context: Context): ComposerDefaults {
        return ComposerDefaults(
            workManager = WorkManager.getInstance(context),
        )
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return listOf(WorkManagerInitializer::class.java)
    }
}
