/*
 * Draws one entry of a lazy list. The kind given at construction picks one of eight branches, and
 * each branch casts items[index] to the type it expects, then hands it to a matching composable.
 * One instance serves every index, so all items must have the element type that its kind demands.
 * A mismatch throws ClassCastException, and an index outside the list throws
 * IndexOutOfBoundsException.
 */
package app.paywall.list

import ads.ui.model.AdsImpressionRevenue
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.data.collect.HistoryUiModel
import app.permission2.NotificationBadgeUiModel
import app.typography.AppTheme
import app.typography.ThemeDimens
import app.ui.lambdas.ComposeLambdaHolder
import app.uimodel.InformationUiModel
import badges.CountRow
import components.DebugDivider
import components.TintedContainer
import theme2.DebugRemoteConfigNavigator
import sections.SectionTitle
import settings.SettingsNavigator

/**
 * Renders one lazy list item; [kind] selects which list the item comes from.
 */
class ListItemContent(
    val items: List<Any>,
    private val kind: Int,
) {

    @Composable
    fun renderItem(
        scope: LazyItemScope,
        index: Int,
    ) {
        // Kind is fixed per instance, so every item drawn by one ListItemContent goes through the
        // same branch.
        when (kind) {
            0 -> {
                val position = items[index] as Int
                DebugRemoteConfigNavigator.showHeader()
                DebugRemoteConfigNavigator.showBody()
                // Only an item whose value is 3 gets a divider after its header and body, inset
                // 16dp on each side. With items listOf(1, 3), index 1 draws the divider and index
                // 0 does not.
                if (position == 3) {
                    DebugDivider(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 16.dp, end = 16.dp),
                        color = AppTheme.colors.separator,
                    )
                }
            }
            1 -> {
                items[index] as Int
                DebugRemoteConfigNavigator.showRow()
            }
            // Kind 2 and the fallback branch both show a String and differ only in text style:
            // label.medium here and paragraph.small below.
            2 -> {
                Text(
                    text = items[index] as String,
                    color = AppTheme.colors.primaryText,
                    style = AppTheme.typography.label.medium,
                )
            }
            3 -> {
                val revenue = items[index] as AdsImpressionRevenue
                SectionTitle(value = revenue)
            }
            4 -> {
                val info = items[index] as InformationUiModel
                SettingsNavigator.showInformation(model = info)
            }
            // The history model is drawn inside a tinted container with 8dp padding at top and
            // bottom, and its content is composed through ComposeLambdaHolder.
            5 -> {
                val model = items[index] as HistoryUiModel
                TintedContainer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 8.dp, bottom = 8.dp),
                    shape = ThemeDimens.space12,
                    color = AppTheme.colors.background,
                    haze = 3.dp
                ) {
                    ComposeLambdaHolder(model, 17).composeContent()
                }
            }
            6 -> {
                val uiModel = items[index] as NotificationBadgeUiModel
                CountRow(label = uiModel.label, value = uiModel.value)
            }
            else -> {
                Text(
                    text = items[index] as String,
                    color = AppTheme.colors.primaryText,
                    style = AppTheme.typography.paragraph.small,
                )
            }
        }
    }
}
