/*
 * Packs the arguments of one of three composables into a Function3 that takes a BannerContentRef,
 * a Composer and an int. Each constructor fixes switchId and stores six callbacks. firstFunction
 * and secondFunction are typed as Function<*> because their arity differs per variant.
 * renderLayout casts them back by switchId and calls DebugPanelScreen, BannerScaffold or
 * ContentColumn. It passes null for their trailing parameters, then 0 and a fixed constant.
 */
package app.flow.collect2

import androidx.compose.runtime.Composer
import app.themelist.ComposeUtils
import app.themelist.LayoutUtils
import banner.container.BannerContentRef

// Destination content showing the debug panel (switchId 0), the scaffold (1) or the content column (2)
class BannerLayoutLambda : Function3<banner.container.BannerContentRef, androidx.compose.runtime.Composer, Int, kotlin.Unit> {
    val switchId: Int
    /**
     * Function1 for switchId 0, Function2 for 1 and Function0 for 2. secondFunction follows the
     * same pattern.
     */
    val firstFunction: Function<*>
    val secondFunction: Function<*>
    val firstAction: Function0<kotlin.Unit>
    val secondAction: Function0<kotlin.Unit>
    val thirdAction: Function0<kotlin.Unit>
    val callback: Function1<Any?, kotlin.Unit>
    
    /**
     * DebugPanelScreen variant. The callback given first is also the first argument of that call.
     */
    constructor(
        callback: Function1<Any?, kotlin.Unit>,
        firstFunction: Function1<Any?, kotlin.Unit>,
        firstAction: Function0<kotlin.Unit>,
        secondFunction: Function1<Any?, kotlin.Unit>,
        secondAction: Function0<kotlin.Unit>,
        thirdAction: Function0<kotlin.Unit>
    ) {
        switchId = 0
        this.callback = callback
        this.firstFunction = firstFunction
        this.firstAction = firstAction
        this.secondFunction = secondFunction
        this.secondAction = secondAction
        this.thirdAction = thirdAction
    }
    
    /**
     * BannerScaffold variant. Both functions take two arguments and are cast back to Function2 in
     * renderLayout.
     */
    constructor(
        firstFunction: Function2<Any?, Any?, kotlin.Unit>,
        secondFunction: Function2<Any?, Any?, kotlin.Unit>,
        firstAction: Function0<kotlin.Unit>,
        secondAction: Function0<kotlin.Unit>,
        thirdAction: Function0<kotlin.Unit>,
        callback: Function1<Any?, kotlin.Unit>
    ) {
        switchId = 1
        this.firstFunction = firstFunction
        this.secondFunction = secondFunction
        this.firstAction = firstAction
        this.secondAction = secondAction
        this.thirdAction = thirdAction
        this.callback = callback
    }
    
    /**
     * ContentColumn variant. The three actions come first, matching the argument order of that
     * call.
     */
    constructor(
        firstAction: Function0<kotlin.Unit>,
        secondAction: Function0<kotlin.Unit>,
        thirdAction: Function0<kotlin.Unit>,
        firstFunction: Function0<kotlin.Unit>,
        callback: Function1<Any?, kotlin.Unit>,
        secondFunction: Function0<kotlin.Unit>
    ) {
        switchId = 2
        this.firstAction = firstAction
        this.secondAction = secondAction
        this.thirdAction = thirdAction
        this.firstFunction = firstFunction
        this.callback = callback
        this.secondFunction = secondFunction
    }

    @Suppress("UNCHECKED_CAST")
    fun renderLayout(content: BannerContentRef, composer: androidx.compose.runtime.Composer) {
        when (switchId) {
            0 -> {
                // Passes null for the owner and both view models, unlike BannerContentLambda,
                // which supplies them.
                ComposeUtils.DebugPanelScreen(
                    callback, 
                    firstFunction as Function1<Any?, kotlin.Unit>, 
                    firstAction, 
                    secondFunction as Function1<Any?, kotlin.Unit>, 
                    secondAction, 
                    thirdAction, 
                    null, 
                    null, 
                    null, 
                    composer, 
                    0, 
                    448
                )
            }
            1 -> {
                LayoutUtils.BannerScaffold(
                    firstFunction as Function2<Any?, Any?, kotlin.Unit>, 
                    secondFunction as Function2<Any?, Any?, kotlin.Unit>, 
                    firstAction, 
                    secondAction, 
                    thirdAction, 
                    callback, 
                    null, 
                    null, 
                    composer, 
                    0, 
                    192
                )
            }
            else -> {
                // Reached for switchId 2 and for any other value.
                LayoutUtils.ContentColumn(
                    firstAction, 
                    secondAction, 
                    thirdAction, 
                    firstFunction as Function0<kotlin.Unit>, 
                    callback, 
                    secondFunction as Function0<kotlin.Unit>, 
                    null, 
                    composer, 
                    0, 
                    64
                )
            }
        }
    }
    
    /**
     * Delegates to renderLayout. Each branch passes 0 as its changed argument.
     */
    override fun invoke(content: BannerContentRef, composer: androidx.compose.runtime.Composer, changedBits: Int) {
        return renderLayout(content, composer)
    }
    
}
