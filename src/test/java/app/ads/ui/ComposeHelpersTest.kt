/*
 * Sets Compose content on Robolectric ComponentActivity instances and idles the main looper so the
 * content composes. It then finds the ViewRootForTest under the decor view and walks its unmerged
 * semantics tree, either to read texts and content descriptions or to invoke a click action. The
 * composables are called directly, with currentComposer and explicit int arguments in the trailing
 * positions. texts() refills the shared descriptions list on each call, so descriptions must be
 * read right after texts() for the same activity.
 */
package app.ads.ui

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsOwner
import androidx.compose.foundation.layout.Column
import deviceinfo.DeviceInfo
import org.junit.Assert.assertEquals
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.banner7.BannerStep
import app.banner7.Continue
import app.banner7.Start
import app.banner7.StepCardAlternate
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import app.composable.FirstStyle
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Decompiled composables of ComposeHelpers drawn as their callers call them: the second cohort's rewarded banner, the error dialog, the feedback and support links. */
@RunWith(RobolectricTestRunner::class)
class ComposeHelpersTest {

    /**
     * Builds a new activity on each call, so each step is drawn on its own screen. The card's
     * title, description and button text are the strings the first test looks for.
     */
    private fun show(step: BannerStep): ComponentActivity {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val card = StepCardAlternate(step, "Unlock for free", AnnotatedString("Watch a short ad"), "Watch ad")
        activity.setContent {
            Box { ComposeHelpers.RewardedBanner(this, card, {}, {}, currentComposer, 0, 0) }
        }
        // Idling the main looper runs the pending composition; without it the semantics tree could
        // still be empty when it is read.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private val descriptions = mutableListOf<String>()

    private fun root(activity: ComponentActivity): SemanticsOwner {
        // Searches depth-first for the first view that implements ViewRootForTest, starting from
        // the decor view.
        fun find(view: View): ViewRootForTest? = when (view) {
            is ViewRootForTest -> view
            is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        // The !! fails the test with a NullPointerException if no Compose root is attached.
        return find(activity.window.decorView)!!.semanticsOwner
    }

    private fun texts(activity: ComponentActivity): List<String> {
        val out = mutableListOf<String>()
        descriptions.clear()
        fun walk(node: SemanticsNode) {
            // A node's Text property may hold several strings, and each one is added. Walking the
            // unmerged tree keeps child texts as separate entries instead of merging them into
            // their parent's.
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
            node.config.getOrNull(SemanticsProperties.ContentDescription)?.let { descriptions += it }
            node.children.forEach(::walk)
        }
        walk(root(activity).unmergedRootSemanticsNode)
        return out
    }

    @Test
    fun bothStepsShowTitleDescriptionAndButton() {
        for (step in listOf(Start.INSTANCE, Continue.INSTANCE)) {
            val shown = texts(show(step))
            assertTrue(shown.toString(), shown.containsAll(listOf("Unlock for free", "Watch a short ad", "Watch ad")))
        }
    }

    @Test
    fun errorDialogShowsItsTextsAndACloseButtonOnlyWhenAsked() {
        fun dialog(onClose: (() -> Unit)?): List<String> {
            val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
            activity.setContent {
                // Passes 0x4 as the last argument when onClose is null and 0 when a callback is
                // given, matching whether the close callback is supplied.
                ComposeHelpers.DialogContent(FirstStyle, {}, onClose, currentComposer, 0, if (onClose == null) 0x4 else 0)
            }
            shadowOf(Looper.getMainLooper()).idle()
            // Content descriptions are appended to the texts, since the close button is found only
            // by its description.
            return texts(activity) + descriptions
        }
        val withClose = dialog {}
        assertTrue(withClose.toString(), withClose.containsAll(listOf("Server error", "Try again", "Close Dialog Button")))
        assertFalse(dialog(null).contains("Close Dialog Button"))
    }

    @Test
    fun contactLinkHandsOnTheDeviceDetailsAndManageRunsBothActions() {
        // The contact callback records the DeviceInfo object itself, so the final assertion checks
        // by equality that the same details are handed on.
        val device = DeviceInfo("14", "1.0", "vendor", null, false)
        val calls = mutableListOf<Any>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            Column {
                ComposeHelpers.FeedbackAndSupportSection(
                    device, { calls += "share" }, { calls += "rate" }, { calls += it }, { calls += "manage1" },
                    { calls += "manage2" }, currentComposer, 0
                )
            }
        }
        shadowOf(Looper.getMainLooper()).idle()
        click(activity, "Contact us")
        click(activity, "Manage subscription")
        // 'Contact us' adds the device, and 'Manage subscription' runs both manage callbacks in
        // order. Share and rate are never triggered, so they do not appear in the list.
        assertEquals(listOf<Any>(device, "manage1", "manage2"), calls)
    }

    /** Taps the clickable row that holds [text]. */
    private fun click(activity: ComponentActivity, text: String) {
        fun holds(node: SemanticsNode): Boolean =
            node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true || node.children.any(::holds)
        // Children are searched before the node itself, so the deepest clickable node that holds
        // the text wins over a clickable ancestor.
        fun find(node: SemanticsNode): SemanticsNode? =
            node.children.firstNotNullOfOrNull(::find)
                ?: node.takeIf { it.config.getOrNull(SemanticsActions.OnClick) != null && holds(it) }
        // Invokes the OnClick action directly, then idles the looper so its effects run before the
        // assertions.
        find(root(activity).unmergedRootSemanticsNode)!!.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test(expected = NoWhenBranchMatchedException::class)
    fun anyOtherStepIsRejected() {
        // An anonymous BannerStep subclass is neither Start nor Continue, so the composable's when
        // has no matching branch and throws.
        show(object : BannerStep() {})
    }
}
