/*
 * Captures the arguments of one of two composables so they can be re-invoked later. Each secondary
 * constructor fixes a variant: 0 for the category section and 1 for the section item. Invoke then
 * dispatches on that variant. The generic first, second and trailingAction fields are cast back to
 * the types the matching constructor stored.
 */
package app.paywall.list

import androidx.compose.runtime.Composer
import app.ads.state.ContentPreviewId
import app.catalog.ui.CategoryUiModel
import app.compose.RecomposeFlags
import app.lambda.ItemProvider
import app.navigation.ScreenHelpers
import app.sections.SectionItemUiModel
import app.sections.SectionUiModel
import settings.SettingsNavigator
import app.billing.session.CategoryId as CategoryId2
import kotlin.jvm.functions.Function2

/**
 * Re-invokes one of two composables with the captured arguments and updated changed flags.
 */
class ComposableContentWrapper private constructor(
    private val variant: Int,
    private val first: Any?,
    private val second: Any?,
    private val isEnabled: Boolean,
    private val isChecked: Boolean,
    private val onSelect: (CategoryId2, ContentPreviewId) -> Unit,
    private val onTap: (CategoryId2, ContentPreviewId) -> Unit,
    private val onCancel: () -> Unit,
    private val trailingAction: Function<Unit>,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : Function2<Composer, Int, Unit> {

    /**
     * Variant 1 stores item as second and onDismissAction as trailingAction. Its parameter list
     * places onDismissAction before onCancel, but the primary constructor takes them in the
     * opposite order.
     */
    constructor(
        state: SectionUiModel,
        item: SectionItemUiModel,
        isEnabled: Boolean,
        isChecked: Boolean,
        onSelect: (CategoryId2, ContentPreviewId) -> Unit,
        onTap: (CategoryId2, ContentPreviewId) -> Unit,
        onDismissAction: (String) -> Unit,
        onCancel: () -> Unit,
        changedFlags: Int,
        defaultFlags: Int
    ) : this(1, state, item, isEnabled, isChecked, onSelect, onTap, onCancel, onDismissAction, changedFlags, defaultFlags)

    /**
     * Variant 0 stores the item provider as second and onDismiss as trailingAction.
     */
    constructor(
        state: CategoryUiModel,
        isEnabled: Boolean,
        isChecked: Boolean,
        items: ItemProvider,
        onSelect: (CategoryId2, ContentPreviewId) -> Unit,
        onTap: (CategoryId2, ContentPreviewId) -> Unit,
        onCancel: () -> Unit,
        onDismiss: () -> Unit,
        changedFlags: Int,
        defaultFlags: Int
    ) : this(0, state, items, isEnabled, isChecked, onSelect, onTap, onCancel, onDismiss, changedFlags, defaultFlags)

    /**
     * These casts succeed only because each constructor stores the matching lambda type. Variant 0
     * holds a () -> Unit, variant 1 holds a (String) -> Unit, and any other variant value is
     * treated as variant 1.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // Both calls pass the captured changedFlags with bit 1 set before RecomposeFlags.update;
        // for example, 6 becomes 7. categorySection takes onCancel before trailingAction, while
        // sectionItem takes trailingAction before onCancel.
        when (variant) {
            0 -> SettingsNavigator.categorySection(
                first as CategoryUiModel,
                isEnabled,
                isChecked,
                second as ItemProvider,
                onSelect,
                onTap,
                onCancel,
                trailingAction as () -> Unit,
                composer,
                RecomposeFlags.update(changedFlags or 1),
                defaultFlags
            )
            else -> ScreenHelpers.sectionItem(
                first as SectionUiModel,
                second as SectionItemUiModel,
                isEnabled,
                isChecked,
                onSelect,
                onTap,
                trailingAction as (String) -> Unit,
                onCancel,
                composer,
                RecomposeFlags.update(changedFlags or 1),
                defaultFlags
            )
        }
    }
}
