/*
 * Holds a clipboard interactor and a Compose-observable visibility state for copy feedback.
 */
package com.cyridex.themify.feature.debug

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import clipboard.CopyToClipboardInteractor
import app.debug.ContentVisibility
import app.debug.Hide

internal class CopyAndShareViewModel(
    val copyToClipboard: CopyToClipboardInteractor,
) : ViewModel() {
    /**
     * Starts hidden as Hide.INSTANCE, and it is public so callers can read and set its value.
     */
    val copyState = mutableStateOf<ContentVisibility>(Hide.INSTANCE)

}
