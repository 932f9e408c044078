package app.ads.ui

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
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

/** Decompiled composables of ComposeHelpers drawn as their callers call them: the second cohort's rewarded banner, the error dialog. */
@RunWith(RobolectricTestRunner::class)
class ComposeHelpersTest {

    private fun show(step: BannerStep): ComponentActivity {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val card = StepCardAlternate(step, "Unlock for free", AnnotatedString("Watch a short ad"), "Watch ad")
        activity.setContent {
            Box { ComposeHelpers.RewardedBanner(this, card, {}, {}, currentComposer, 0, 0) }
        }
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private val descriptions = mutableListOf<String>()

    private fun texts(activity: ComponentActivity): List<String> {
        fun find(view: View): ViewRootForTest? = when (view) {
            is ViewRootForTest -> view
            is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        val out = mutableListOf<String>()
        descriptions.clear()
        fun walk(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
            node.config.getOrNull(SemanticsProperties.ContentDescription)?.let { descriptions += it }
            node.children.forEach(::walk)
        }
        walk(find(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)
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
                ComposeHelpers.DialogContent(FirstStyle, {}, onClose, currentComposer, 0, if (onClose == null) 0x4 else 0)
            }
            shadowOf(Looper.getMainLooper()).idle()
            return texts(activity) + descriptions
        }
        val withClose = dialog {}
        assertTrue(withClose.toString(), withClose.containsAll(listOf("Server error", "Try again", "Close Dialog Button")))
        assertFalse(dialog(null).contains("Close Dialog Button"))
    }

    @Test(expected = NoWhenBranchMatchedException::class)
    fun anyOtherStepIsRejected() {
        show(object : BannerStep() {})
    }
}
