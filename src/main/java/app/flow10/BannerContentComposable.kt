/*
 * Packs the arguments of one of two composable calls into a single (Composer, Int) function object
 * so the call can be made again on recomposition. The public constructors fix variant to 0 for the
 * GDPR screen or 1 for the banner content. The three arguments whose types differ between the two
 * calls are stored in shared Any? fields. invoke casts them back to the types its branch expects
 * and forwards changed, after b_2.v, together with defaults.
 */
package app.flow10

import a1.m_2
import androidx.compose.runtime.Composer
import androidx.lifecycle.LifecycleOwner
import app.typography.BarColor
import bannercontent.BannerContent
import bannermodel.BannerUiState
import com.cyridex.themify.feature.banner.gdpr.GdprViewModel
import gdprui.GdprScreen
import app.theme.args.b_2

/**
 * Recomposition entry that calls the GDPR screen ([variant] 0) or the banner content again.
 */
internal class BannerContentComposable private constructor(
    private val variant: Int,
    private val primaryAction: () -> Unit,
    private val secondaryAction: () -> Unit,
    private val tertiaryAction: () -> Unit,
    private val valueAction: (Any?) -> Unit,
    private val extraAction: () -> Unit,
    private val closeAction: () -> Unit,
    private val dismissAction: () -> Unit,
    private val listenerOrState: Any?,
    private val ownerOrModifier: Any?,
    private val viewModelOrAction: Any?,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {

    /**
     * GDPR screen form: the bar color listener, lifecycle owner and view model land in
     * listenerOrState, ownerOrModifier and viewModelOrAction, in that order.
     */
    constructor(
        primaryAction: () -> Unit,
        secondaryAction: () -> Unit,
        tertiaryAction: () -> Unit,
        valueAction: (Any?) -> Unit,
        extraAction: () -> Unit,
        closeAction: () -> Unit,
        dismissAction: () -> Unit,
        onChangeBarColorTypeListener: (BarColor) -> Unit,
        lifecycleOwner: LifecycleOwner?,
        viewModel: GdprViewModel?,
        changed: Int,
        defaults: Int,
    ) : this(
        0,
        primaryAction,
        secondaryAction,
        tertiaryAction,
        valueAction,
        extraAction,
        closeAction,
        dismissAction,
        onChangeBarColorTypeListener,
        lifecycleOwner,
        viewModel,
        changed,
        defaults,
    )

    /**
     * Banner content form: state, modifier and trailingAction fill the same three shared fields.
     * closeAction and valueAction arrive in a different order here than in the GDPR form, and
     * invoke hands each to BannerContent in this constructor's order.
     */
    constructor(
        state: BannerUiState,
        modifier: m_2,
        primaryAction: () -> Unit,
        secondaryAction: () -> Unit,
        tertiaryAction: () -> Unit,
        extraAction: () -> Unit,
        closeAction: () -> Unit,
        valueAction: (Any?) -> Unit,
        dismissAction: () -> Unit,
        trailingAction: () -> Unit,
        changed: Int,
        defaults: Int,
    ) : this(
        1,
        primaryAction,
        secondaryAction,
        tertiaryAction,
        valueAction,
        extraAction,
        closeAction,
        dismissAction,
        state,
        modifier,
        trailingAction,
        changed,
        defaults,
    )

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, force: Int) {
        // Any variant other than 0 is treated as the banner content form, so the casts depend on
        // the matching constructor having filled the shared fields. In both calls, changed or 1
        // always sets the lowest bit of the stored value before b_2.v receives it.
        when (variant) {
            0 -> GdprScreen(
                primaryAction,
                secondaryAction,
                tertiaryAction,
                valueAction,
                extraAction,
                closeAction,
                dismissAction,
                listenerOrState as (BarColor) -> Unit,
                ownerOrModifier as LifecycleOwner?,
                viewModelOrAction as GdprViewModel?,
                composer,
                b_2.v(changed or 1),
                defaults,
            )
            else -> BannerContent(
                listenerOrState as BannerUiState,
                ownerOrModifier as m_2,
                primaryAction,
                secondaryAction,
                tertiaryAction,
                extraAction,
                closeAction,
                valueAction,
                dismissAction,
                viewModelOrAction as () -> Unit,
                composer,
                b_2.v(changed or 1),
                defaults,
            )
        }
    }
}
