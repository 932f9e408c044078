package app.navigation3

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import kotlinx.coroutines.flow.StateFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The plainest screen of a destination whose screen composable the code does not have: a back
 * button (when [onBack] is given), the [title], the view model's [state] (one line per item when
 * it is a list) and one button per action, labelled with its text.
 */
@Suppress("DEPRECATION")
@Composable
fun PlainScreen(
    title: String,
    state: Any?,
    onBack: (() -> Any?)?,
    vararg actions: Pair<String, () -> Any?>,
) {
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
        if (onBack != null) {
            IconButton(onClick = { onBack() }) { Icon(Icons.Filled.ArrowBack, contentDescription = null) }
        }
        Text(title, style = MaterialTheme.typography.titleLarge)
        val lines = when (state) {
            null -> emptyList()
            is Iterable<*> -> state.map { it.toString() }
            else -> listOf(state.toString())
        }
        lines.forEach { Text(it, Modifier.padding(vertical = 4.dp)) }
        actions.forEach { (label, action) ->
            TextButton(onClick = { action() }) { Text(label) }
        }
    }
}

/** The current value of a view model's state [flow] (a StateFlow, typed loosely where the view model types it so). */
@Composable
fun stateValue(flow: Any?): Any? = (flow as StateFlow<*>).collectAsState().value
