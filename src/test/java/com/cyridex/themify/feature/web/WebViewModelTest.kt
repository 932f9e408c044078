/*
 * Builds WebViewModel from route arguments in a SavedStateHandle. It checks the title and URL in
 * its UI state, and that clearing the view model answers a pending file-chooser callback.
 */
package com.cyridex.themify.feature.web

import android.net.Uri
import android.webkit.ValueCallback
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelStore
import androidx.test.core.app.ApplicationProvider
import app.resources.ResourceProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import themify.aesthetic.themes.widget.wallpaper.app.icon.changer.pack.R

/** The in-app web page: what its route arguments show, and the file chooser it answers on close. */
@RunWith(RobolectricTestRunner::class)
class WebViewModelTest {

    private fun viewModel(url: String) = WebViewModel(
        SavedStateHandle(mapOf("webTitleResId" to R.string.terms_of_use, "webUrl" to url)),
        ResourceProvider(ApplicationProvider.getApplicationContext()),
    )

    @Test
    fun pageShowsTheTitleResourceAndTheUrlOfItsRoute() = runBlocking {
        val page = viewModel("https://vendor.example/app_android/terms_of_use")

        // Skips any state emitted before the URL is filled in.
        val shown = page.uiState.first { it.webUrl.isNotEmpty() }

        // The English text of the terms_of_use resource under Robolectric.
        assertEquals("Terms of use", shown.webTitle)
        assertEquals("https://vendor.example/app_android/terms_of_use", shown.webUrl)
    }

    @Test
    fun closingThePageAnswersAPendingFileChooserWithNothing() {
        val page = viewModel("https://vendor.example/app_android/support")
        val store = ViewModelStore()
        // Held in a ViewModelStore so that clear() runs the view model's onCleared.
        store.put("web", page)
        var answered = false
        // Starts as a non-null empty array, so assertNull shows that the callback received null.
        var files: Array<Uri>? = arrayOf()
        page.filePathCallback.value = ValueCallback { answered = true; files = it }

        store.clear()

        assertTrue(answered)
        assertNull(files)
        // The callback is also dropped after it has been answered.
        assertNull(page.filePathCallback.value)
    }
}
