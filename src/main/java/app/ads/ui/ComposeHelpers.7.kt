package app.ads.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.LocalAbsoluteElevation
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.pointer.AndroidPointerIconType
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import components.BottomActionBar
import components.ClickableText
import dialog.ContentBuilder
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.internal.CLOSED
import kotlinx.coroutines.internal.Segment
import app.banner9.RenderContent
import app.banner7.Continue
import rewarded.RewardedState
import app.banner7.Start
import settings.CmpProgress
import settings.SettingsType
import theme.AppShapes
import theme.LocalAppColors
import theme.LocalAppTypography
import themify.aesthetic.themes.widget.wallpaper.app.icon.changer.pack.R

@JvmField
var backgroundThread: Thread? = null

@JvmField
val composeKey = AndroidPointerIconType(1008)

@Composable
fun ContainerSurface(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape = RectangleShape,
    backgroundColor: Color = MaterialTheme.colors.surface,
    borderColor: Color = contentColorFor(backgroundColor),
    border: BorderStroke? = null,
    elevation: Dp = 0.dp,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    content: @Composable () -> Unit
) {
    // Children see the accumulated elevation and this surface's content color.
    val absoluteElevation = LocalAbsoluteElevation.current + elevation
    CompositionLocalProvider(
        LocalContentColor provides borderColor,
        LocalAbsoluteElevation provides absoluteElevation
    ) {
        // The shadow comes first and is not clipped, so the later clip cuts only the background
        // and the click indication, not the shadow.
        Box(modifier = modifier
            .shadow(elevation, shape, clip = false)
            .then(if (border != null) Modifier.border(border, shape) else Modifier)
            .background(backgroundColor, shape)
            .clip(shape)
            .clickable(
                interactionSource = interactionSource,
                indication = LocalIndication.current,
                enabled = enabled,
                onClick = onClick
            ),
            content = { content() })
    }
}

/**
 * Null passes through as null and CLOSED fails the check with IllegalStateException; any other
 * non-Segment value fails the cast with ClassCastException.
 */
fun Any?.requireSegment(): Segment<*>? {
    check(this !== CLOSED) { "Does not contain segment" }
    return this as Segment<*>?
}

@Composable
fun surfaceWithDefaults(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    colors: ButtonColors = ButtonDefaults.textButtonColors(),
    content: @Composable RowScope.() -> Unit
) {
    // Always enabled, flat and borderless; only the colors can be changed by the caller.
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = true,
        interactionSource = remember { MutableInteractionSource() },
        elevation = null,
        shape = MaterialTheme.shapes.small,
        border = null,
        colors = colors,
        contentPadding = ButtonDefaults.TextButtonContentPadding,
        content = content
    )
}


@Composable
public fun getMenuLabel(menuItemId: Int): String {
    // Read so the label is resolved again when the configuration changes.
    LocalConfiguration.current
    val context = LocalContext.current
    val resources = context.resources
    // Ids 0 to 6 map to strings; any other id yields an empty string.
    return when (menuItemId) {
        0 -> resources.getString(R.string.navigation_menu)
        1 -> resources.getString(R.string.close_drawer)
        2 -> resources.getString(R.string.close_sheet)
        3 -> resources.getString(R.string.default_error_message)
        4 -> resources.getString(R.string.dropdown_menu)
        5 -> resources.getString(R.string.range_start)
        6 -> resources.getString(R.string.range_end)
        else -> ""
    }
}

@Composable
fun RenderScaffold(
    render: RenderContent,
    onAction: @Composable () -> Unit = {},
    onDismiss: @Composable () -> Unit = {},
    onButtonClick: () -> Unit = {},
    onButtonStateChange: (Boolean) -> Unit = {},
    onRenderClick: () -> Unit = {},
    modifier: Modifier = Modifier,
) {
    Box(modifier = modifier) {
        RenderLayer(render.content, onAction, onDismiss, onRenderClick)
        // Declared after the render layer, so the bar is drawn on top of it, 16dp above the bottom
        // edge.
        BottomActionBar(
            onButtonClick,
            onButtonStateChange,
            Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = 16.dp)
        )
    }
}

// Walks up to the classifier that is declared directly in a package.
fun DeclarationDescriptor.topLevelContainingClassifier(): ClassifierDescriptor? {
    // Returns null for a package fragment or a declaration with no container. For a function
    // inside Inner, which is nested in top-level Outer, the recursion stops at Outer.
    val t = containingDeclaration
    if (t == null || this is PackageFragmentDescriptor) {
        return null
    }
    // A parent declared directly in a package is returned only if it is a classifier, so a member
    // of a top-level function gives null.
    return if (t.containingDeclaration is PackageFragmentDescriptor) {
        t as? ClassifierDescriptor
    } else {
        t.topLevelContainingClassifier()
    }
}

@Composable
fun ConfirmDialog(
    dialogContent: ContentBuilder, onOkButtonClick: () -> Unit,
    onCancelButtonClick: (() -> Unit)? = null
) {
    // Back press and outside taps, when dialogContent allows them, both call onOkButtonClick;
    // dismissal never calls the cancel callback.
    Dialog(
        onDismissRequest = onOkButtonClick,
        properties = DialogProperties(
            dismissOnBackPress = dialogContent.dismissOnBackPress,
            dismissOnClickOutside = dialogContent.dismissOnClickOutside
        )
    ) {
        dialogContent.ShowDialogContent(onOkButtonClick, onCancelButtonClick)
    }
}

/**
 * A scope whose context has no Job counts as active, so this is true unless a Job is present and
 * no longer active.
 */
val CoroutineScope.isActive: Boolean get() = coroutineContext[Job]?.isActive ?: true

/**
 * True only for the CLOSED marker itself; null and every other value count as not empty.
 */
fun Any?.isEmpty(): Boolean = this === CLOSED

@Composable
fun RewardedIcon(state: RewardedState) {
    // Any state other than Start or Continue draws nothing.
    when (state) {
        Start-> Image(painterResource(R.drawable.ic_rewarded_diamond),
            contentDescription = "Rewarded Diamond",
            modifier = Modifier.size(170.dp))
        Continue -> Image(painterResource(R.drawable.ic_rewarded_coniffi),
            contentDescription = "Rewarded Confiti",
            modifier = Modifier.size(150.dp))
        else -> {}
    }
}

@Composable
fun SearchClearButton(
    text: AnnotatedString, enabled: Boolean, clearIcon: CmpProgress?,
    onClick: () -> Unit
) {
    // The spacer is emitted outside the Row, so it adds a 20dp gap in the caller's layout, not
    // inside the field.
    Spacer(modifier = Modifier.height(20.dp))
    // The size after fillMaxWidth is held to the full incoming width, so the row spans the width
    // and is 68dp tall.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .size(68.dp)
            .clip(AppShapes.input)
            .background(LocalAppColors.current.inputBackground)
            .padding(start = 8.dp, end = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = text,
            modifier = Modifier.weight(1f),
            style = LocalAppTypography.current.body.regular
        )
        ClickableText(SettingsType.CLEAR, clearIcon, enabled, onClick)
    }
}
