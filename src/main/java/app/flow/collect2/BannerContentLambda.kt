/*
 * Packs the arguments of one of two composable calls into a Function2 so they can be replayed
 * later with a Composer and an int. Each constructor fixes switchId and stores its values in four
 * untyped slots plus shared callbacks and flags. renderContent casts the slots back according to
 * switchId and forwards everything, so the slot order written by each constructor must match the
 * casts there. The callbacks, actions, changedFlags and defaultFlags are passed to both targets.
 */
package app.flow.collect2

import androidx.compose.runtime.Composer
import androidx.lifecycle.a0_2
import app.debug.banner.FlowUtils
import app.theme.args.ComposeHelpers
import app.themelist.ComposeUtils
import app.ui.model.UiState
import app.ui.compose3.ComposeModifier
import com.cyridex.themify.feature.banner.debug.panel.DebugPanelViewModel
import com.cyridex.themify.feature.banner.sn.SnFragmentContainerViewModel

// Re-runs either the debug panel screen (switchId 0) or the banner container (switchId 1)
class BannerContentLambda : Function2<androidx.compose.runtime.Composer, Int, kotlin.Unit> {
    val switchId: Int
    /**
     * Untyped slot whose real type depends on switchId: UiState for 1, the extra action for 0.
     * secondValue, thirdValue and fourthValue follow the same pattern.
     */
    val firstValue: Any
    val secondValue: Any
    val thirdValue: Any
    val fourthValue: Any
    val firstCallback: Function1<Any?, kotlin.Unit>
    val secondCallback: Function1<Any?, kotlin.Unit>
    val firstAction: Function0<kotlin.Unit>
    val thirdCallback: Function1<Any?, kotlin.Unit>
    val secondAction: Function0<kotlin.Unit>
    /**
     * Stored flags. renderContent sets their low bit before passing them through
     * ComposeHelpers.interleaveBits.
     */
    val changedFlags: Int
    val defaultFlags: Int
    
    /**
     * Builds the BannerContainer variant. firstContent and secondContent end up in thirdValue and
     * fourthValue.
     */
    constructor(
        uiState: UiState,
        modifier: ComposeModifier,
        firstContent: Function2<Composer, Int, kotlin.Unit>,
        secondContent: Function2<Composer, Int, kotlin.Unit>,
        firstCallback: Function1<Any?, kotlin.Unit>,
        secondCallback: Function1<Any?, kotlin.Unit>,
        firstAction: Function0<kotlin.Unit>,
        thirdCallback: Function1<Any?, kotlin.Unit>,
        secondAction: Function0<kotlin.Unit>,
        changedFlags: Int,
        defaultFlags: Int
    ) {
        switchId = 1
        this.firstValue = uiState
        this.secondValue = modifier
        this.thirdValue = firstContent
        this.fourthValue = secondContent
        this.firstCallback = firstCallback
        this.secondCallback = secondCallback
        this.firstAction = firstAction
        this.thirdCallback = thirdCallback
        this.secondAction = secondAction
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

    /**
     * Builds the DebugPanelScreen variant. thirdAction is kept in firstValue, so renderContent
     * must cast that slot back to Function0.
     */
    constructor(
        firstCallback: Function1<Any?, kotlin.Unit>,
        secondCallback: Function1<Any?, kotlin.Unit>,
        firstAction: Function0<kotlin.Unit>,
        thirdCallback: Function1<Any?, kotlin.Unit>,
        secondAction: Function0<kotlin.Unit>,
        thirdAction: Function0<kotlin.Unit>,
        owner: a0_2,
        viewModel: SnFragmentContainerViewModel,
        debugViewModel: DebugPanelViewModel,
        changedFlags: Int,
        defaultFlags: Int
    ) {
        switchId = 0
        this.firstCallback = firstCallback
        this.secondCallback = secondCallback
        this.firstAction = firstAction
        this.thirdCallback = thirdCallback
        this.secondAction = secondAction
        this.firstValue = thirdAction
        this.secondValue = owner
        this.thirdValue = viewModel
        this.fourthValue = debugViewModel
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

    @Suppress("UNCHECKED_CAST")
    fun renderContent(composer: androidx.compose.runtime.Composer, changedBits: Int) {
        // Any switchId other than 0 takes the BannerContainer path. The casts assume each slot was
        // filled by the matching constructor.
        when (switchId) {
            0 -> {
                ComposeUtils.DebugPanelScreen(
                    firstCallback, 
                    secondCallback, 
                    firstAction, 
                    thirdCallback, 
                    secondAction, 
                    firstValue as Function0<kotlin.Unit>, 
                    secondValue as a0_2, 
                    thirdValue as SnFragmentContainerViewModel, 
                    fourthValue as DebugPanelViewModel, 
                    composer, 
                    ComposeHelpers.interleaveBits(changedFlags or 1), 
                    defaultFlags
                )
            }
            else -> {
                FlowUtils.BannerContainer(
                    firstValue as UiState, 
                    secondValue as ComposeModifier, 
                    thirdValue as Function2<Composer, Int, kotlin.Unit>, 
                    fourthValue as Function2<Composer, Int, kotlin.Unit>, 
                    firstCallback, 
                    secondCallback, 
                    firstAction, 
                    thirdCallback, 
                    secondAction, 
                    composer, 
                    ComposeHelpers.interleaveBits(changedFlags or 1), 
                    defaultFlags
                )
            }
        }
    }
    
    /**
     * Delegates to renderContent, which builds its flag argument from the stored changedFlags.
     */
    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int): kotlin.Unit {
        return renderContent(composer, changed)
    }
    
}
