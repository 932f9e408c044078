/*
 * Draws a row of page-indicator dots for a PagerState, showing a window of spaceSize dots inside a
 * rounded, brush-filled container. Derived states of the current page and page count drive
 * recomposition. A LaunchedEffect keyed on the selected page animates the LazyRow, which the user
 * cannot scroll, so the selected dot sits in the middle of the row. Dots outside the leading and
 * trailing bounds are drawn at reduced scale, the selected dot gets backgroundColor, and taps go
 * to onPageSelected when it is supplied.
 */
package app.pager

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import brushes.indicatorContainerBrush
import shapes.indicatorContainerShape

@Composable
fun PagerContent(
    pagerState: PagerState,
    spaceSize: Int = 3,
    circleSize: Float = 6f,
    dotShape: Shape = CircleShape,
    circleOffset: Float = 8f,
    backgroundColor: Color = whiteColor,
    borderColor: Color = dividerColor,
    onPageSelected: ((Int) -> Unit)? = null
) {
    val state = rememberLazyListState()
    // The row width holds exactly spaceSize dots and the gaps between them: with the defaults, (3
    // - 1) * 8 + 3 * 6 = 34 dp.
    val widthPager = ((spaceSize - 1) * circleOffset) + (spaceSize * circleSize)
    // Scroll offsets are given in pixels, so the dot size is converted with the current density.
    val circleSizePx = with(LocalDensity.current) { circleSize.dp.toPx() }
    // derivedStateOf only notifies readers when the value actually changes, so ongoing pager
    // scrolling does not recompose this indicator.
    val selectedPage by remember {
        derivedStateOf { pagerState.currentPage }
    }
    val pageCount by remember {
        derivedStateOf { pagerState.pageCount }
    }

    // Each change of selectedPage restarts this effect, which cancels a scroll animation that is
    // still running.
    LaunchedEffect(selectedPage) {
        // The offset is half a dot minus half the viewport, in pixels. For example, 12 px dots in
        // a 68 px viewport give 6 - 34 = -28.
        val viewportWidth = state.layoutInfo.viewportSize.width
        // Negative offset places the selected dot in the middle of the viewport
        state.animateScrollToItem(
            selectedPage,
            (circleSizePx / 2 - viewportWidth / 2).toInt()
        )
    }

    // A single page shows only an empty 28 dp box, so the surrounding layout keeps the same
    // height. A page count of zero takes the else branch and draws an empty row.
    if (pageCount == 1) {
        Box(modifier = Modifier.height(28.dp))
    } else {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(28.dp)
        ) {
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .wrapContentWidth()
                    .clip(indicatorContainerShape)
                    .background(indicatorContainerBrush)
                    .padding(start = 15.dp, end = 16.dp)
            ) {
                LazyRow(
                    modifier = Modifier
                        .width(widthPager.dp),
                    state = state,
                    contentPadding = PaddingValues(0.dp, circleOffset.dp, 0.dp, circleOffset.dp),
                    horizontalArrangement = Arrangement.spacedBy(circleOffset.dp),
                    userScrollEnabled = false
                ) {
                    items(pageCount) {
                        val isSelected = it == selectedPage
                        // Integer division gives half = 1 for the default spaceSize of 3.
                        val half = spaceSize / 2
                        // Trace with spaceSize 3 and pageCount 5. When selectedPage is 0, dots 2
                        // and up are trailing. When selectedPage is 2, dots 3 and 4 are trailing,
                        // and dots 0 and 1 are leading.
                        val isTrailing = (selectedPage < half && it >= spaceSize - 1) ||
                            (selectedPage >= half && it >= selectedPage + half && it < pageCount - half + 1)
                        val isLeading = it <= selectedPage - half && selectedPage > half &&
                            it < pageCount - spaceSize + 1
                        // Dots at the edges of the visible window are drawn smaller
                        val scaleRatio = when {
                            isSelected || (!isLeading && !isTrailing) -> 1f
                            else -> 0.67f
                        }
                        Box(
                            modifier = Modifier
                                .graphicsLayer {
                                    scaleX = scaleRatio
                                    scaleY = scaleRatio
                                }
                                .clip(dotShape)
                                .size(circleSize.dp)
                                .background(if (isSelected) backgroundColor else borderColor, dotShape)
                                .then(
                                    if (onPageSelected != null) {
                                        // The item index is passed, so tapping a dot reports that
                                        // dot's page number.
                                        Modifier.clickable { onPageSelected(it) }
                                    } else Modifier
                                )
                        )
                    }
                }
            }
        }
    }
}

private val whiteColor = Color(0xFFFFFFFF)
private val dividerColor = Color(0x4DFFFFFF)
private val initialPage = 0
