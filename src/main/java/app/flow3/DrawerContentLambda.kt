/*
 * Lays out a modal drawer inside a BoxWithConstraints: the main content sits underneath, a scrim
 * covers it, and a sheet slides over both. invoke takes the bounded width to put the closed anchor
 * one full width left of the open anchor at 0f. A SideEffect pushes these anchors into
 * drawerState, and a horizontal anchoredDraggable box turns drags into sheet movement. The scrim
 * fraction, the sheet offset and the pane semantics all read the same drawerState, so they change
 * together as it moves.
 */
package app.flow3

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import app.common.DrawerPaneSemantics
import app.compose.DrawerSurface
import app.compose.anchoredDraggable
import app.compose.localizedString
import app.gestures.DrawerCloseAction
import kotlinx.coroutines.CoroutineScope

/** Content of a modal drawer: the main content, the scrim and the draggable drawer sheet. */
internal class DrawerContentLambda(
    private val drawerState: DrawerState,
    private val gesturesEnabled: Boolean,
    private val scrimColor: Color,
    private val drawerShape: Shape,
    private val drawerContainerColor: Color,
    private val drawerContentColor: Color,
    private val drawerTonalElevation: Dp,
    private val content: @Composable () -> Unit,
    private val scope: CoroutineScope,
    private val drawerContent: @Composable ColumnScope.() -> Unit,
) {
    /**
     * Must be called with the scope of a BoxWithConstraints, so constraints are those of the
     * drawer's container.
     */
    @Composable
    operator fun invoke(constraintsScope: BoxWithConstraintsScope) {
        val constraints = constraintsScope.constraints
        // An unbounded width has no finite maxWidth, which would leave no closed position to
        // anchor to.
        if (!constraints.hasBoundedWidth) {
            throw IllegalStateException("Drawer shouldn't have infinite width")
        }
        // The closed drawer sits one full width to the left of the open position (0f)
        val minValue = -constraints.maxWidth.toFloat()
        val density = LocalDensity.current
        // Rebuilt when the state, density or width changes. With a width of 1080 px, for example,
        // minValue is -1080f. The constant 0f key never changes.
        val updateAnchors = remember(drawerState, density, minValue, 0f) {
            DrawerAnchorsUpdate(drawerState, density, minValue)
        }
        // SideEffect runs after each successful composition, so the anchors follow width or
        // density changes.
        SideEffect(updateAnchors)
        val isRtl = LocalLayoutDirection.current == LayoutDirection.Rtl
        Box(
            Modifier.anchoredDraggable(
                drawerState.anchoredDraggableState,
                Orientation.Horizontal,
                gesturesEnabled,
                isRtl,
            )
        ) {
            // Box stacks its children in order, so the content is drawn first and the scrim and
            // sheet lie on top of it.
            Box {
                content()
            }
            // currentValue is the settled anchor, not the live drag position, so mid-drag this
            // keeps the previous state.
            val isDrawerOpen = drawerState.anchoredDraggableState.currentValue == DrawerValue.Open
            val onClose = DrawerCloseAction(gesturesEnabled, drawerState, scope, 1)
            val fraction = remember(minValue, 0f, drawerState) {
                // Gets the same minValue as the anchors, so the scrim follows the sheet over the
                // same range.
                ScrimFraction(minValue, drawerState)
            }
            // onClose is built with gesturesEnabled and the same drawerState and scope that the
            // drawer uses elsewhere.
            Scrim(isDrawerOpen, onClose, fraction, scrimColor)
            val navigationMenu = localizedString(0)
            val sheetDensity = LocalDensity.current
            // Converts the pixel constraints to dp with the current density, so the sheet's size
            // stays within the container's.
            val sizeModifier = with(sheetDensity) {
                Modifier.sizeIn(
                    constraints.minWidth.toDp(),
                    constraints.minHeight.toDp(),
                    constraints.maxWidth.toDp(),
                    constraints.maxHeight.toDp(),
                )
            }
            val offset = remember(drawerState) {
                // Remembered only on drawerState, so the same offset object survives
                // recompositions.
                DrawerOffset(drawerState, 0)
            }
            // Size comes first, then offset moves the whole sheet, padding reserves
            // DrawerEndPadding at the end, and semantics keeps descendants unmerged.
            DrawerSurface(
                modifier = sizeModifier
                    .offset(offset)
                    .padding(end = DrawerEndPadding)
                    .semantics(
                        mergeDescendants = false,
                        properties = DrawerPaneSemantics(navigationMenu, drawerState, scope, 13),
                    ),
                shape = drawerShape,
                color = drawerContainerColor,
                contentColor = drawerContentColor,
                tonalElevation = drawerTonalElevation,
            ) {
                // drawerContent gets a ColumnScope, so its items stack vertically inside the
                // sheet.
                Column(content = drawerContent)
            }
        }
    }
}
