/*
 * Checks the content-preview hint state. With fresh stores the hint starts at DefaultOption and
 * drops to NoOption once readThemePreview is called. With the debug always-show switch on and
 * cohort type "animation" set, it shows AnimationOption. The view model is built from real
 * repositories over three DataStore files and an in-memory Room database. Two collaborators are
 * proxies that throw on any call, so the test fails loudly if the hint reaches them. awaitValue
 * keeps a collector alive and drives the Robolectric main looper until the StateFlow reaches the
 * expected value or about three seconds of sleeps pass.
 */
package com.cyridex.themify.feature.details.common.hint

import android.os.Looper
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.edit
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.cohort2.CohortPreferences
import app.emit.PreferencesSerializer
import app.fetch.PreviewImageResolver
import app.flow6.PreferenceKeys
import app.json.model.AppProperties
import app.launcher2.DebugLocalDataSource
import app.meta2.MetaHolder
import app.sync5.CombinedContentRepository
import app.sync5.DebugSettingsRepository
import app.widget.animation.AnimationOption
import app.widget.animation.DefaultOption
import app.widget.animation.NoOption
import com.cyridex.themify.core.database.ThemifyDatabase
import com.cyridex.themify.core.datastore.ContentPreviewPreferences
import java.io.File
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import local.SettingsHolder
import local.SettingsRepository
import org.junit.After
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The content preview hint: shown once, in the cohort's or the debug screen's mode. */
@RunWith(RobolectricTestRunner::class)
class FullScreenHintPreviewViewModelTest {

    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    private val database = Room.inMemoryDatabaseBuilder(context, ThemifyDatabase::class.java).allowMainThreadQueries().build()
    /**
     * Cohort preferences and debug settings use separate files, so their keys never mix.
     */
    private val store = PreferenceDataStoreFactory.create { File(context.filesDir, "hint_test.preferences_pb") }
    private val debugStore = PreferenceDataStoreFactory.create { File(context.filesDir, "hint_debug_test.preferences_pb") }
    /**
     * The cast is unchecked: a serializer of the wrong type would surface only when the store is
     * read.
     */
    @Suppress("UNCHECKED_CAST")
    private val previewStore = DataStoreFactory.create(PreferencesSerializer(1)) { File(context.filesDir, "hint_test.pb") } as DataStore<ContentPreviewPreferences>

    /**
     * Only the database is closed here; the DataStores are left open.
     */
    @After
    fun close() = database.close()

    /** An [T] that answers nothing: the hint reaches none of its members. */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            error("${T::class.java.simpleName}.${method.name} is not part of the hint")
        } as T

    private fun viewModel(): FullScreenHintPreviewViewModel {
        // One proxy implementing every parameter type of the first constructor, answering null to
        // all calls; Proxy throws IllegalArgumentException if any of those types is not an
        // interface.
        val properties = Proxy.newProxyInstance(javaClass.classLoader, AppProperties::class.java.constructors[0].parameterTypes) { _, _, _ -> null }
        // The same proxy instance is passed for each constructor parameter.
        val args = AppProperties::class.java.constructors[0].parameterTypes.map { properties }.toTypedArray()
        // Arguments are positional; the two unused() proxies make any call on those collaborators
        // throw with the member's name.
        val contentRepository = CombinedContentRepository(
            SettingsHolder(SettingsRepository(previewStore), CohortPreferences(store), PreviewImageResolver(MetaHolder()), database.getWidgetDao()),
            unused(),
            unused(),
            AppProperties::class.java.constructors[0].newInstance(*args) as AppProperties,
            Dispatchers.IO,
        )
        // The debug repository reads debugStore, which the second test fills before building the
        // view model.
        return FullScreenHintPreviewViewModel(contentRepository, DebugSettingsRepository(DebugLocalDataSource(debugStore), Dispatchers.IO))
    }

    /** Waits (running the main thread's queue) until the hint shows [expected]. */
    private fun StateFlow<*>.awaitValue(expected: Any) {
        // Keeps one subscriber active for the whole wait, so upstream work that runs only while
        // collected keeps updating; Unconfined starts collecting at once on this thread.
        val watching = CoroutineScope(Dispatchers.Unconfined).launch { collect {} }
        try {
            // 300 rounds of a 10 ms sleep bound the wait to roughly three seconds plus looper
            // time.
            repeat(300) {
                // Compared with equals against the expected singleton; returning still runs the
                // finally block.
                if (value == expected) return
                // Runs the main looper's queued tasks, where view-model work dispatched to Main
                // executes under Robolectric.
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
            // The message shows the last value seen, to tell a wrong state from a slow one.
            fail("hint is $value, not $expected")
        } finally {
            // Cancelled in finally, so the collector also stops when fail throws.
            watching.cancel()
        }
    }

    @Test
    fun theHintShowsUntilTheUserHasGoneThroughIt() {
        val hint = viewModel()
        hint.hintState.awaitValue(DefaultOption.INSTANCE)

        // Marks the hint as gone through, which should move the state to NoOption.
        hint.readThemePreview()

        hint.hintState.awaitValue(NoOption.INSTANCE)
    }

    @Test
    fun theDebugSwitchKeepsShowingItInTheDebugScreensMode() {
        // The writes finish under runBlocking before the view model is built, so its first reads
        // already see them.
        runBlocking {
            SettingsRepository(previewStore).updateEnabled(true)
            debugStore.edit {
                it[PreferenceKeys.isAlwaysShowContentHint] = true
                // The cohort type string selects the mode the debug switch forces; "animation"
                // should yield AnimationOption.
                it[PreferenceKeys.contentHintCohortType] = "animation"
            }
        }
        viewModel().hintState.awaitValue(AnimationOption.INSTANCE)
    }
}
