/*
 * Holds two composable bodies in one class, chosen by mode. Any mode other than 0 reads the app
 * typography and provides its label.medium style through ProvideTextStyle. The content it provides
 * is a mode-0 instance of this class, passed through rememberContent under a fixed key. Mode 0
 * then emits a layout node with 8 dp top and bottom padding and composes the stored content inside
 * it. Together, the content is drawn in the label style with vertical padding.
 */
package app.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Lambda

class ContentSlotLambda(private val content: Function2<Composer, Int, Unit>, private val mode: Int) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * Creates a content slot within the layout.
     *
     * @param changed a set of change flags.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (mode) {
            0 -> {
                if (changed and 11 == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Box with vertical padding around the content.
                val modifier = Modifier.padding(top = 8.dp, bottom = 8.dp)
                // The three groups opened in this branch close at its end in reverse order, with
                // endNode between the innermost and the next. Removing or reordering any start or
                // end call leaves the composer's groups unbalanced.
                composer.startReplaceableGroup(733328855)
                // Children sit at the top start, and false keeps the incoming minimum constraints
                // from being passed on to them.
                val measurePolicy = rememberBoxMeasurePolicy(Alignment.TopStart, false, composer)
                composer.startReplaceableGroup(-1323940314)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val factory = ComposeUiNode.Constructor
                val skippableUpdate = modifierMaterializerOf(modifier)
                // invalidApplier is called, and fails, unless the composer's applier is an
                // Applier.
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                }
                composer.startReusableNode()
                // A layout node is created on first insertion and reused on later recompositions.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The key hash reaches the node only when inserting or when it differs from the
                // remembered value, which is then updated.
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    composer.updateRememberedValue(compositeKeyHash)
                    composer.apply(compositeKeyHash, setCompositeKeyHash)
                }
                // Applies the padding modifier to the node before the content is composed inside
                // it.
                skippableUpdate(SkippableUpdater(composer), composer, 0)
                composer.startReplaceableGroup(2058660585)
                content(composer, 0)
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
            }
            else -> {
                if (changed and 11 == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                composer.startReplaceableGroup(1077752638)
                val typography = composer.consume(LocalAppTypography)
                composer.endReplaceableGroup()
                ProvideTextStyle(typography.label.medium, rememberContent(composer, -1104301823, ContentSlotLambda(content, 0)), composer, 48)
            }
        }
    }
}
