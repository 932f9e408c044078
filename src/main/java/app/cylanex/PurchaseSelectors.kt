/*
 * One function class serves as many selector and builder lambdas. The integer index fixed at
 * construction picks the branch in invoke, and the companion holds one shared instance for each
 * index from 0 to 29. Callers pass an untyped value, and each branch casts it to the type it
 * expects, so a value of the wrong type throws. Branches return a key field, formatted
 * coordinates, a Long, a constant, or Unit after calling into the given builder or scope.
 */
package app.cylanex

import app.debug.banner.FlowUtils
import billing.AvailableProduct
import billing.InAppPrice
import billing.Selection
import app.home.MenuItemUIModel
import app.grid.model.CellId
import app.permission.PreviewLambda
import app.dragdrop.DragAndDropInfo
import ui.model.AvailableModel
import ui.model.AvailableUIModel
import dispatch.DispatchStatus
import dispatch.DoNotShow
import dispatch.Show2
import p6.g_2
import p6.k0
import app.data.collect.HistoryUiModel
import ads.ui.model.AdsImpressionRevenue
import app.uimodel.InformationUiModel
import app.permission2.NotificationBadgeUiModel
import app.lambda.y_2

/**
 * Selector and builder lambdas, picked by [index].
 */
internal class PurchaseSelectors(
    private val index: Int,
) : (Any?) -> Any? {
    /**
     * Shared by indices 13, 14 and 16 to 19 and by the else branch; it hands the fixed k0.j to the
     * builder's a.
     */
    private fun applyNavArgument(builder: g_2) {
        builder.a(k0.j)
    }

    /**
     * Only the pair's second element is read. Index 21 formats the grid position, and any other
     * index formats the drag span; only 22 reaches that path. For example, x 2 and y 3 give
     * "[2,3]".
     */
    private fun formatPair(pair: Pair<*, *>): String = when (index) {
        21 -> {
            val item = pair.second as DragAndDropInfo
            "[" + item.xGridPosition + "," + item.yGridPosition + "]"
        }
        else -> {
            val item = pair.second as DragAndDropInfo
            "[" + item.dragXSpan + "," + item.dragYSpan + "]"
        }
    }

    override operator fun invoke(p1: Any?): Any? {
        val value = p1
        return when (index) {
            // These indices never read the input and return null, so a value of any type passes.
            0, 2, 4, 6, 8, 11, 12, 26, 28 -> null
            3 -> (value as InformationUiModel).name
            25 -> (value as MenuItemUIModel).name
            5 -> (value as HistoryUiModel).key
            1 -> (value as AdsImpressionRevenue).id
            7 -> (value as NotificationBadgeUiModel).uniqueKey
            // Identity for strings; a non-String input fails the cast.
            10 -> value as String
            21 -> formatPair(value as Pair<*, *>)
            22 -> formatPair(value as Pair<*, *>)
            // The cast only checks the type; the branch always returns false.
            23 -> {
                value as CellId
                false
            }
            // Truncates through Number.toInt, so 3.7 gives 3.
            24 -> (value as Number).toInt()
            // Performs the same conversion as index 24 but discards it and returns Unit.
            15 -> {
                (value as Number).toInt()
                Unit
            }
            20 -> {
                // Maps Show2 to 500L and DoNotShow to 0L.
                when (value as DispatchStatus) {
                    Show2 -> 500L
                    DoNotShow -> 0L
                }
            }
            // Adds five fixed products to the scope, each in Selection state and priced at 1.11
            // USD, along with a no-op lambda. The branch then returns Unit.
            9 -> {
                val scope = value as y_2
                FlowUtils.addProductItems(
                    scope,
                    listOf(
                        AvailableProduct("product_id_1", "product_name_1", Selection, InAppPrice("\$1.11", 1.11, "USD")),
                        AvailableProduct("product_id_2", "product_name_2", Selection, InAppPrice("\$1.11", 1.11, "USD")),
                        AvailableProduct("product_id_3", "product_name_3", Selection, InAppPrice("\$1.11", 1.11, "USD")),
                        AvailableProduct("product_id_4", "product_name_4", Selection, InAppPrice("\$1.11", 1.11, "USD")),
                        AvailableProduct("product_id_5", "product_name_5", Selection, InAppPrice("\$1.11", 1.11, "USD")),
                    ),
                    PreviewLambda.anonymousNoOpLambda
                )
                Unit
            }
            // The AvailableModel must also be an AvailableUIModel; otherwise the second cast
            // throws. When it is, its id is returned.
            27 -> (value as AvailableModel).let { model ->
                model as AvailableUIModel
                model.id
            }
            // Same effect as else; index 29 (navArgSetupDefault) and any index outside 0 to 29
            // fall through to else.
            13, 14, 16, 17, 18, 19 -> {
                applyNavArgument(value as g_2)
                Unit
            }
            else -> {
                applyNavArgument(value as g_2)
                Unit
            }
        }
    }

    /**
     * Each instance holds nothing but its index, so one shared object per index serves every
     * caller.
     */
    companion object {
        val nullSelector0 = PurchaseSelectors(0)
        val revenueSelector = PurchaseSelectors(1)
        val nullSelector2 = PurchaseSelectors(2)
        val itemSelector = PurchaseSelectors(3)
        val nullSelector4 = PurchaseSelectors(4)
        val historySelector = PurchaseSelectors(5)
        val nullSelector6 = PurchaseSelectors(6)
        val itemDateSelector = PurchaseSelectors(7)
        val nullSelector8 = PurchaseSelectors(8)
        val productListBuilder = PurchaseSelectors(9)
        val stringIdentity = PurchaseSelectors(10)
        val nullSelector11 = PurchaseSelectors(11)
        val nullSelector12 = PurchaseSelectors(12)
        val navArgSetup13 = PurchaseSelectors(13)
        val navArgSetup14 = PurchaseSelectors(14)
        val intIgnore15 = PurchaseSelectors(15)
        val navArgSetup16 = PurchaseSelectors(16)
        val navArgSetup17 = PurchaseSelectors(17)
        val navArgSetup18 = PurchaseSelectors(18)
        val navArgSetup19 = PurchaseSelectors(19)
        val statusDelaySelector = PurchaseSelectors(20)
        val formatPairPrimary = PurchaseSelectors(21)
        val formatPairSecondary = PurchaseSelectors(22)
        val booleanFalseSelector = PurchaseSelectors(23)
        val intSelector = PurchaseSelectors(24)
        val itemTitleSelector = PurchaseSelectors(25)
        val nullSelector26 = PurchaseSelectors(26)
        val itemPriceSelector = PurchaseSelectors(27)
        val nullSelector28 = PurchaseSelectors(28)
        val navArgSetupDefault = PurchaseSelectors(29)
    }
}
