package app.navigation3

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import themify.aesthetic.themes.widget.wallpaper.app.icon.changer.pack.R

/**
 * The plainest screen of a destination whose screen composable the code does not have: a back
 * button (when [onBack] is given), the [title], the [content] that draws the view model's state
 * (scrolling unless [scroll] is off, for content that fills the height itself) and one button per
 * action, labelled with its text.
 */
@Suppress("DEPRECATION")
@Composable
fun PlainScreen(
    title: String,
    onBack: (() -> Any?)?,
    actions: List<Pair<String, () -> Any?>> = emptyList(),
    scroll: Boolean = true,
    content: @Composable ColumnScope.() -> Unit,
) {
    val modifier = Modifier.fillMaxSize()
    Column((if (scroll) modifier.verticalScroll(rememberScrollState()) else modifier).padding(16.dp)) {
        if (onBack != null) {
            IconButton(onClick = { onBack() }) { Icon(Icons.Filled.ArrowBack, contentDescription = null) }
        }
        Text(title, style = MaterialTheme.typography.titleLarge)
        content()
        actions.forEach { (label, action) ->
            TextButton(onClick = { action() }) { Text(label) }
        }
    }
}

/**
 * The plain screen of a [state] that is a text, a number or a list of them (one line each); a
 * state of any other kind is not shown.
 */
@Composable
fun PlainScreen(
    title: String,
    state: Any?,
    onBack: (() -> Any?)?,
    vararg actions: Pair<String, () -> Any?>,
) {
    PlainScreen(title, onBack, actions.toList()) {
        val lines = if (state is Iterable<*>) state.toList() else listOf(state)
        lines.filter { it is CharSequence || it is Number }.forEach { Text(it.toString(), Modifier.padding(vertical = 4.dp)) }
    }
}

/** A row of a screen: [label] and its [value]. */
@Composable
fun ValueRow(label: String, value: String) {
    Row(Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
        Text(label, Modifier.weight(1f))
        Text(value, Modifier.padding(start = 8.dp))
    }
}

/** A flag of a screen: [label] and a switch, which the user turns only when [onChange] is given. */
@Composable
fun FlagRow(label: String, checked: Boolean, onChange: ((Boolean) -> Unit)? = null) {
    Row(Modifier.fillMaxWidth().padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(label, Modifier.weight(1f))
        Switch(checked, onCheckedChange = onChange, enabled = onChange != null)
    }
}

/** One page of a details pager: a content's preview image, its id and whether it is locked. */
class PreviewPage(val id: String, val imageUrl: String, val imageName: String, val isBlocked: Boolean)

/**
 * The details' pager over their [pages], starting at [initialPage]: each page's preview image
 * (loaded as the catalog loads its previews), the lock of a blocked page and, when [showIds], the
 * content's id; the page the user settles on goes to [onPageSelected].
 */
@Composable
fun PreviewPager(
    pages: List<PreviewPage>,
    initialPage: Int,
    showIds: Boolean,
    onPageSelected: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    val pagerState = rememberPagerState(initialPage = initialPage) { pages.size }
    LaunchedEffect(pagerState.currentPage) { onPageSelected(pagerState.currentPage) }
    HorizontalPager(pagerState, modifier.fillMaxWidth()) { index ->
        val page = pages[index]
        Box(Modifier.fillMaxSize().padding(16.dp)) {
            AsyncImage(
                model = page.imageUrl,
                contentDescription = page.imageName,
                contentScale = ContentScale.Crop,
                modifier = Modifier.fillMaxSize(),
            )
            if (page.isBlocked) {
                Icon(
                    painterResource(R.drawable.ic_premium_content_crown),
                    contentDescription = stringResource(R.string.content_locked),
                    modifier = Modifier.align(Alignment.TopEnd).padding(8.dp),
                )
            }
            if (showIds) Text(page.id, Modifier.align(Alignment.BottomCenter).padding(8.dp))
        }
    }
}
