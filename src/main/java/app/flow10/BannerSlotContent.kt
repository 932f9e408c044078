/*
 * Wraps one of two composable calls as a (BannerContentRef, Composer, Int) slot function, chosen
 * by variant. The public constructors fix variant to 0 for the GDPR screen or 1 for the banner
 * container. The one argument whose type differs, slot, is kept as a plain Function. invoke casts
 * slot back, forwards the stored callbacks and supplies fixed nulls and constant integers for the
 * remaining parameters.
 */
package app.flow10

import androidx.compose.runtime.Composer
import app.typography.BarColor
import banner.BannerContentRef
import bannerhost.BannerContainer
import gdprui.GdprScreen

/**
 * Slot content that shows either the GDPR screen ([variant] 0) or the banner container.
 */
internal class BannerSlotContent private constructor(
    private val variant: Int,
    private val primaryAction: () -> Unit,
    private val valueAction: (Any?) -> Unit,
    private val secondaryAction: () -> Unit,
    private val tertiaryAction: () -> Unit,
    private val colorTypeListener: (BarColor) -> Unit,
    private val extraAction: () -> Unit,
    private val closeAction: () -> Unit,
    private val slot: Function<*>,
) : (BannerContentRef, Composer, Int) -> Unit {

    /**
     * GDPR form: slot is a no-argument function that GdprScreen receives right after closeAction,
     * the position where BannerContentComposable passes dismissAction.
     */
    constructor(
        primaryAction: () -> Unit,
        secondaryAction: () -> Unit,
        tertiaryAction: () -> Unit,
        valueAction: (Any?) -> Unit,
        extraAction: () -> Unit,
        closeAction: () -> Unit,
        slot: () -> Unit,
        colorTypeListener: (BarColor) -> Unit,
    ) : this(
        0,
        primaryAction,
        valueAction,
        secondaryAction,
        tertiaryAction,
        colorTypeListener,
        extraAction,
        closeAction,
        slot,
    )

    /**
     * Container form: slot has a (Any?, Composer, Int) signature, and BannerContainer receives it
     * fourth, between secondaryAction and tertiaryAction.
     */
    constructor(
        primaryAction: () -> Unit,
        valueAction: (Any?) -> Unit,
        secondaryAction: () -> Unit,
        slot: (Any?, Composer, Int) -> Unit,
        tertiaryAction: () -> Unit,
        colorTypeListener: (BarColor) -> Unit,
        extraAction: () -> Unit,
        closeAction: () -> Unit,
    ) : this(
        1,
        primaryAction,
        valueAction,
        secondaryAction,
        tertiaryAction,
        colorTypeListener,
        extraAction,
        closeAction,
        slot,
    )

    @Suppress("UNCHECKED_CAST")
    override fun invoke(entry: BannerContentRef, composer: Composer, changed: Int) {
        // Every variant except 0 builds the banner container. In the GDPR call, the lifecycle
        // owner and view model positions are null, so GdprScreen gets neither from this path.
        when (variant) {
            0 -> GdprScreen(
                primaryAction,
                secondaryAction,
                tertiaryAction,
                valueAction,
                extraAction,
                closeAction,
                slot as () -> Unit,
                colorTypeListener,
                null,
                null,
                composer,
                0,
                768,
            )
            else -> BannerContainer(
                primaryAction,
                valueAction,
                secondaryAction,
                slot as (Any?, Composer, Int) -> Unit,
                tertiaryAction,
                colorTypeListener,
                extraAction,
                closeAction,
                null,
                null,
                null,
                null,
                composer,
                0,
                0,
                3840,
            )
        }
    }
}
