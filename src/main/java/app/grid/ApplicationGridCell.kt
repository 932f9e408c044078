/*
 * Draws a grid cell that wobbles while enabled and plays a shrink-and-grow animation before it
 * reports a click. A long press, handled by PointerInputCoroutine, sets the shared flag and moves
 * the phase to ScaleDown. The flag drives a transition toward 0.85 scale. Once the scale settles
 * there, composition switches the phase to ScaleUp and clears the flag. Once the scale is back at
 * 1.0, the phase returns to Idle and onClick runs. A plain tap skips all of this and only passes
 * its offset to onOffset.
 */
package app.grid

import androidx.compose.animation.core.StartOffset
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.draw.scale
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import app.grid.model.Cell
import kotlin.random.Random

object ApplicationGridCell {
    @Composable
    fun showApplicationGridCell(
        cell: Cell,
        enabled: Boolean,
        animationInfiniteLabel: String,
        onClick: () -> Unit = NoOpAction,
        onOffset: (Offset) -> Unit = OffsetReader,
        content: @Composable BoxScope.() -> Unit
    ) {
        // Picked once and remembered. nextInt excludes its upper bound, so min is -5, -4 or -3 and
        // max is 2, 3 or 4, which gives each cell its own swing.
        val min = remember { Random.nextInt(-5, -2).toFloat() }
        val max = remember { Random.nextInt(2, 5).toFloat() }
        val transition = rememberInfiniteTransition(animationInfiniteLabel)
        // A disabled cell reads no animation value, so rotation stays 0 and no graphicsLayer is
        // added further down.
        val rotation = if (enabled) {
            // Swings linearly from min to max over 150 ms. infiniteRepeatable restarts from min by
            // default, for example from -4 to 3 and then back to -4.
            transition.animateFloat(
                initialValue = min,
                targetValue = max,
                animationSpec = infiniteRepeatable(
                    animation = tween(durationMillis = 150, easing = androidx.compose.animation.core.LinearEasing),
                    initialStartOffset = StartOffset(-150)
                ),
                label = "Application Grid Rotation Angel"
            ).value
        } else {
            0f
        }
        val flag = remember { mutableStateOf(false) }
        val transitionAlpha = updateTransition(
            targetState = flag,
            label = "ApplicationTransition"
        )
        // Targets 0.85 while the flag is set and 1.0 otherwise, and the phase checks below compare
        // against these exact end values.
        val scale by transitionAlpha.animateFloat { state -> if (state.value) 0.85f else 1.0f }
        val phase = remember { mutableStateOf<ApplicationPressPhase>(ApplicationPressPhase.Idle) }
        // Press animation: once scaled down, release; once scaled back up, report the click
        when (phase.value) {
            ApplicationPressPhase.ScaleDown -> {
                // Exact equality only holds once the transition has settled on 0.85, so the
                // release waits for the shrink to finish.
                if (scale == 0.85f && flag.value) {
                    phase.value = ApplicationPressPhase.ScaleUp
                    flag.value = false
                }
            }

            ApplicationPressPhase.ScaleUp -> {
                // onClick is called from composition, once, when the grow back to 1.0 has settled
                // with the flag cleared.
                if (scale == 1.0f && !flag.value) {
                    phase.value = ApplicationPressPhase.Idle
                    onClick()
                }
            }

            ApplicationPressPhase.Idle -> Unit
        }
        val baseModifier: Modifier = Modifier.fillMaxSize()
        // Rotation is applied first and scaling after it, so the wobble and the press shrink
        // combine.
        val modifier = (
            if (rotation != 0f) baseModifier.graphicsLayer(rotationZ = rotation) else baseModifier
        ).scale(scale)
        // The handler is rebuilt when enabled or onOffset changes, and the pointer block restarts
        // when enabled, cell or onOffset changes.
        val pointerHandler = remember(enabled, onOffset) { PointerInputCoroutine(onOffset, enabled, flag, phase) }
        // The box fills the available size and centres the caller's content.
        Box(
            modifier = modifier.pointerInput(enabled, cell, onOffset) { pointerHandler(this) },
            contentAlignment = androidx.compose.ui.Alignment.Center
        ) {
            content()
        }
    }
}
