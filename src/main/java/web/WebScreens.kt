/*
 * Shows a web page under a row with a back button and the page title, both fed by the view model's
 * UI state, and loads the state's URL into an embedded WebView.
 */
package web

import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import com.cyridex.themify.feature.web.WebViewModel

/** The web page screen of "web_route/{webTitleResId}/{webUrl}". */
object WebScreens {

    /** A back button and the page's title above the page, loaded in a WebView. */
    @Suppress("DEPRECATION")
    @Composable
    fun webViewScreen(
        onBackButtonClick: () -> Unit,
        viewModel: WebViewModel = hiltViewModel(),
    ) {
        // Delegated state: each new uiState value recomposes the screen and reruns the AndroidView
        // update below.
        val page by viewModel.uiState.collectAsState()
        Column(Modifier.fillMaxSize()) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = onBackButtonClick) { Icon(Icons.Filled.ArrowBack, contentDescription = null) }
                Text(page.webTitle, style = MaterialTheme.typography.titleMedium)
            }
            // The factory builds the WebView once, and its WebViewClient keeps link navigation
            // inside the view. The update skips an empty URL and a URL the view already shows, so
            // recomposing does not reload the page. weight(1f) gives the page all the height left
            // under the row.
            AndroidView(
                factory = { context -> WebView(context).apply { webViewClient = WebViewClient() } },
                modifier = Modifier.weight(1f),
                update = { webView -> if (page.webUrl.isNotEmpty() && webView.url != page.webUrl) webView.loadUrl(page.webUrl) },
            )
        }
    }
}
