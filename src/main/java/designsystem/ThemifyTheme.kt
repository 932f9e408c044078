package designsystem

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

/**
 * The app's Material theme around the launcher's screen.
 */
@Composable
fun ThemifyTheme(content: @Composable () -> Unit) {
    MaterialTheme(content = content)
}
