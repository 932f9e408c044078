/*
 * Lets the user pick a yearly or a trial billing type, then shows a renewal notice and a gradient
 * continue button. The choice lives in one state object owned by PaymentOptions. Both PickerButton
 * rows write to that state, and the button label reads it. A tap on the button hands the type
 * selected at that moment to onBillingTypeChange through a DeferredAction.
 */
package app.legal.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.paywall.BillingType
import app.factory.LocalizedText
import app.paywall.TrialBillingType
import app.paywall.YearlyBillingType
import app.typography.ButtonShape
import app.typography.ThemeColors
import app.typography.ThemeTypography
import themify.aesthetic.themes.widget.wallpaper.app.icon.changer.pack.R

@Composable
fun PaymentOptions(
    paymentPerYearText: LocalizedText,
    paymentPerWeekText: LocalizedText,
    onBillingTypeChange: (BillingType) -> Unit = IgnoreArgumentCallback.Instance,
) {
    // The yearly type starts selected. Plain remember keeps the choice across recompositions only,
    // so it resets to yearly once PaymentOptions leaves the composition.
    val billingType = remember { mutableStateOf<BillingType>(YearlyBillingType) }

    Column(modifier = Modifier.padding(start = 29.dp, end = 27.dp)) {
        // Both callbacks ignore their argument and just select this option. Toggling an already
        // checked row therefore keeps it selected, so exactly one option stays chosen.
        PickerButton(
            checked = billingType.value is YearlyBillingType,
            text = paymentPerYearText.text,
            onCheckedChange = remember { { _: Boolean -> billingType.value = YearlyBillingType } },
            onClick = remember { { billingType.value = YearlyBillingType } },
        )

        Spacer(modifier = Modifier.size(16.dp))

        // This row is wired the same way but writes TrialBillingType. The two checked flags can't
        // both be true because both come from the one state value.
        PickerButton(
            checked = billingType.value is TrialBillingType,
            text = paymentPerWeekText.text,
            onCheckedChange = remember { { _: Boolean -> billingType.value = TrialBillingType } },
            onClick = remember { { billingType.value = TrialBillingType } },
        )

        Spacer(modifier = Modifier.size(12.dp))

        Text(
            text = stringResource(R.string.autorenewable_cancel_title),
            modifier = Modifier.fillMaxWidth(),
            fontSize = 13.sp,
            fontStyle = FontStyle.Normal,
            fontFamily = FontFamily(Font(R.font.roboto_regular)),
            letterSpacing = 0.14.sp,
            textAlign = TextAlign.Center,
            style = TextStyle(color = PlanTitleColor),
        )

        Spacer(modifier = Modifier.size(12.dp))

        // With indication set to null below, presses draw no ripple. The action is remembered per
        // onBillingTypeChange, so a new callback from the caller replaces it.
        val interactionSource = remember { MutableInteractionSource() }
        // Reports the currently selected billing type when the button is clicked
        val onContinue = remember(onBillingTypeChange) { DeferredAction(onBillingTypeChange, billingType, 0) }

        // clickable comes after padding, so only the area inside the 24dp side insets responds to
        // taps. The gradient and shape still span the full row.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(52.dp)
                .background(
                    brush = Brush.horizontalGradient(listOf(GradientStartColor, GradientEndColor)),
                    shape = ButtonShape,
                )
                .padding(start = 24.dp, end = 24.dp)
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = onContinue,
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A when expression without else must be exhaustive, so these branches cover every
            // BillingType. Adding a subtype stops this from compiling until it gets a label.
            val buttonText = when (billingType.value) {
                TrialBillingType -> paymentPerWeekText.buttonText
                YearlyBillingType -> paymentPerYearText.buttonText
            }
            // weight(1f) gives the label the width the arrow image leaves, and the text is centred
            // in it after a 24dp start inset.
            Text(
                text = buttonText,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 24.dp)
                    .weight(1f),
                color = ThemeColors.buttonText,
                textAlign = TextAlign.Center,
                style = ThemeTypography.button.style,
            )
            Image(
                painter = painterResource(R.drawable.ic_arrow_forward),
                contentDescription = "Right Arrow",
            )
        }
    }

}

const val ZeroInt = 0
/**
 * Colour of the auto-renewal notice text.
 */
val PlanTitleColor = Color(0x8C414141)
/**
 * These are the left and right ends of the continue button's horizontal gradient.
 */
val GradientStartColor = Color(0xFFED8874)
val GradientEndColor = Color(0xFFFF4C4C)
