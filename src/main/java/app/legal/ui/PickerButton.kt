/*
 * Draws one option row: a label beside a radio indicator, framed by a border and fill that animate
 * with checked. The caller owns the checked flag, and the row only reports taps. A tap on the row
 * sends the negated flag to onCheckedChange, while a tap on the radio calls onClick instead.
 */
package app.legal.ui

import androidx.compose.animation.animateColor
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonColors
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import app.typography.ButtonShape
import app.typography.PrimaryTextColor
import app.typography.ThemeTypography

@Composable
fun PickerButton(
    checked: Boolean,
    text: AnnotatedString,
    colors: RadioButtonColors = RadioButtonDefaults.colors(
        selectedColor = DefaultLightContent,
        unselectedColor = DefaultDarkContent,
    ),
    onCheckedChange: (Boolean) -> Unit = NoOpBooleanCallback.Instance,
    onClick: () -> Unit = NoOpCallback.Instance,
) {
    val interactionSource = remember { MutableInteractionSource() }

    // toggleable passes !checked to onCheckedChange and presents the row to accessibility services
    // as a checkbox. With indication null, no ripple is drawn.
    Box(
        modifier = Modifier.toggleable(
            value = checked,
            interactionSource = interactionSource,
            indication = null,
            enabled = true,
            role = Role.Checkbox,
            onValueChange = onCheckedChange,
        )
    ) {
        // One transition drives both colours from checked, so border and fill animate together.
        // Going from unchecked to checked moves the border from InactiveContent to ActiveContent
        // and the fill from transparent to ActiveBackground.
        val transition = updateTransition(checked, label = "PickerButtonTransition")
        val borderColor by transition.animateColor { selected ->
            if (selected) ActiveContent else InactiveContent
        }
        val backgroundColor by transition.animateColor { selected ->
            if (selected) ActiveBackground else InactiveBackground
        }

        // clip comes before border and background, so the fill is cut to ButtonShape.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(52.dp)
                .clip(ButtonShape)
                .border(width = 1.5.dp, color = borderColor, shape = ButtonShape)
                .background(color = backgroundColor)
                .padding(start = 20.dp, end = 20.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = text,
                modifier = Modifier.weight(1f),
                color = PrimaryTextColor,
                style = ThemeTypography.label.style,
            )
            // With onClick null, RadioButton has no click handling of its own. The inner clickable
            // takes and consumes taps on the radio, so they run onClick rather than the row's
            // toggle.
            RadioButton(
                selected = checked,
                onClick = null,
                modifier = Modifier
                    .size(20.dp)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = onClick,
                    ),
                colors = colors,
            )
        }
    }
}

/**
 * These are the default radio colours for the selected and unselected states. Callers can pass
 * other RadioButtonColors.
 */
val DefaultLightContent = Color(0xFFE8A598)
val DefaultDarkContent = Color(0xFFE8A192)
val ActiveContent = Color(0xFFE8A598)
val InactiveContent = Color(0x80E8A192)
val ActiveBackground = Color(0x26E8A598)
val InactiveBackground = Color.Transparent
