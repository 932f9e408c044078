/*
 * A click action whose mode is set by the constructor used. Both modes first store index into the
 * shared selected state. Mode 0 then passes the catalog mode at that index to action and runs
 * callback. Mode 1 copies the tabs' tabInformation into a second state. The fields are typed Any?
 * and cast back according to kind.
 */
package catalog.flows

import androidx.compose.runtime.MutableState
import app.catalog.content.CatalogMode
import app.uimodel.TabsUiModel

/**
 * Запоминает выбранный индекс и передаёт выбор дальше.
 */
class SelectionAction : () -> Unit {

    /**
     * 0 for the catalog-mode constructor, 1 for the tabs constructor; invoke branches on it.
     */
    private val kind: Int

    constructor(index: Int, action: (CatalogMode) -> Unit, callback: () -> Unit, selected: MutableState<Int>) : super() {
        kind = 0
        this.index = index
        this.action = action
        this.callback = callback
        this.selected = selected
    }

    constructor(index: Int, tabs: TabsUiModel, selected: MutableState<Int>, callback: MutableState<*>) : super() {
        kind = 1
        this.index = index
        this.action = tabs
        this.selected = selected
        this.callback = callback
    }

    override fun invoke() {
        when (kind) {
            0 -> {
                // selected is written before it is read back, so with index 1 the second
                // CatalogMode entry is passed to action; an index outside the enum's range throws.
                selected!!.value = index
                (action as ((CatalogMode) -> Unit)).invoke(CatalogMode.values()[selected!!.value])
                (callback as () -> Unit)()
            }
            else -> {
                // The tabs object is not called; tabInformation is read at click time, so its
                // current value is copied.
                selected!!.value = index
                (callback as MutableState<Any?>).value = (action as TabsUiModel).tabInformation
            }
        }
    }

    /**
     * With no primary constructor, these initializers run before each constructor body, so the
     * values assigned there are not overwritten.
     */
    private var index: Int = 0
    private var selected: MutableState<Int>? = null
    private var action: Any? = null
    private var callback: Any? = null
}
