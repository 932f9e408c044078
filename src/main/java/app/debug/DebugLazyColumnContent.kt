/*
 * Builds the debug screen's list content from one state object and one callback per editable
 * setting. The class is invoked with a LazyListScope and adds items to it. Most sections add a
 * fixed header from ContentBlocked, then a row that reads part of the state and forwards user
 * actions to the matching callback. Sections appear in the order invoke adds them, and the product
 * list at the end is added through productItems rather than as one item.
 */
package app.debug

import androidx.compose.foundation.lazy.LazyListScope
import app.cohort3.AnalyticsUserCohortUiModel
import app.cohort3.ContentAbTestCohortUiModel
import app.cohort3.ContentHintCohortUiModel
import app.product.productItems
import app.settings.model.Cdn
import app.settings.model.ConsumeUiModel
import app.settings.model.Environment
import app.settings.model.PremiumUiModel
import app.settings.model.ProductUiModel
import app.settings.model.ServerType
import app.settings.model.UiState

/**
 * Implements Function1 so an instance can be passed where LazyListScope content is expected; every
 * row reads only the state given at construction.
 */
class DebugLazyColumnContent(
    private val state: UiState,
    private val onItemClick: (String) -> Unit,
    private val onPrimaryToggle: (PremiumUiModel) -> Unit,
    private val onSecondaryToggle: (ConsumeUiModel) -> Unit,
    private val onFlagChange: (Boolean) -> Unit,
    private val onSecondFlagChange: (Boolean) -> Unit,
    private val onAccountChange: (Boolean) -> Unit,
    private val onAccountEdit: (String) -> Unit,
    private val onOptionChange: (Boolean) -> Unit,
    private val onOptionDetail: (AnalyticsUserCohortUiModel) -> Unit,
    private val onPreferenceChange: (ContentHintCohortUiModel) -> Unit,
    private val onRetry: () -> Unit,
    private val onSelect: (ContentAbTestCohortUiModel) -> Unit,
    private val onClearCache: () -> Unit,
    private val onReset: () -> Unit,
    private val onSync: () -> Unit,
    private val onDismiss: () -> Unit,
    private val onExport: () -> Unit,
    private val onImport: () -> Unit,
    private val onTierSelect: (ServerType) -> Unit,
    private val onItemToggle: (Boolean) -> Unit,
    private val onModeChange: (Cdn) -> Unit,
    private val onLimitChange: (Environment) -> Unit,
    private val onRefresh: () -> Unit,
    private val onLogEvent: (ProductUiModel, ProductUiModel) -> Unit,
) : Function1<LazyListScope, Unit> {
    /**
     * Headers and spacers reuse shared content lambdas from ContentBlocked, while rows are built
     * inline so they capture this instance's state and callbacks.
     */
    override fun invoke(scope: LazyListScope) {
        scope.item(content = ContentBlocked.topTitle)

        scope.item(content = ContentBlocked.topSubtitle)
        scope.item(content = ContentBlocked.topDescription)
        scope.item(content = ContentBlocked.topDivider)
        scope.item(content = ContentBlocked.topSpacer)
        scope.item(content = ContentBlocked.qonversionIdHeader)

        // onItemClick is shared by this row and the notification token row, so the handler gets
        // only the string and cannot tell which row sent it.
        scope.item {
            QonversionIdItem(state.qonversionId, onItemClick)
        }

        scope.item(
            content = ContentBlocked.notificationTokenHeader
        )

        scope.item {
            NotificationTokenItem(state.notificationToken, onItemClick)
        }

        scope.item(
            content = ContentBlocked.premiumHeader
        )

        // Premium and consume states share one row, with a separate toggle callback for each.
        scope.item {
            PremiumItem(
                state.premium,
                state.consume,
                onPrimaryToggle,
                onSecondaryToggle
            )
        }

        scope.item(content = ContentBlocked.showThemeIdHeader)

        scope.item {
            ShowThemeIdOnPreviewItem(state.isShowThemeIdOnPreview, onFlagChange)
        }

        scope.item(content = ContentBlocked.wallpaperFromThemifyHeader)

        scope.item {
            WallpaperFromThemifyItem(state.wallpaperFromThemify, onSecondFlagChange)
        }

        scope.item(content = ContentBlocked.blockingAdsHeader)

        // The raw time and its preformatted text both come from state, so this row does no
        // formatting itself.
        scope.item {
            BlockingAdsItem(
                state.blockingAds.isUseCustomBlockingAdsTime,
                state.blockingAds.time,
                state.blockingAds.formattedTime,
                onAccountChange,
                onAccountEdit
            )
        }

        scope.item(content = ContentBlocked.snDebugPanelHeader)

        scope.item {
            SnDebugPanelItem(state.isSnDebugPanelEnabled, onOptionChange)
        }

        scope.item(
            content = ContentBlocked.contentLanguagesHeader
        )

        scope.item {
            AvailableContentLanguagesItem(state.availableContentLanguages)
        }

        scope.item(content = ContentBlocked.analyticsCohortHeader)

        scope.item {
            AnalyticsCohortItem(state.analyticsCohort, onOptionDetail)
        }

        scope.item(content = ContentBlocked.contentHintCohortHeader)

        scope.item {
            // This row takes two callbacks: one receiving the chosen cohort and a no-argument
            // retry.
            ContentHintCohortItem(state.contentHintCohort, onPreferenceChange, onRetry)
        }

        scope.item(content = ContentBlocked.contentAbTestCohortHeader)

        scope.item {
            ContentAbTestCohortItem(state.abTestContentCohort, onSelect)
        }

        scope.item(content = ContentBlocked.clearCacheHeader)

        scope.item {
            ClearCacheButton(onClearCache)
        }

        scope.item(content = ContentBlocked.resetHeader)

        scope.item {
            ResetButton(onReset)
        }

        scope.item(content = ContentBlocked.syncHeader)

        scope.item {
            SyncButton(onSync)
        }

        scope.item(content = ContentBlocked.dismissHeader)

        scope.item {
            DismissButton(onDismiss)
        }

        scope.item(content = ContentBlocked.exportHeader)

        scope.item {
            ExportButton(onExport)
        }

        // Export and import are the only neighbouring sections with two spacers between them.
        scope.item(content = ContentBlocked.exportBottomSpacer)
        scope.item(content = ContentBlocked.importTopSpacer)
        scope.item(content = ContentBlocked.importHeader)

        scope.item {
            ImportButton(onImport)
        }

        scope.item(content = ContentBlocked.serverTypeHeader)

        // The server type, CDN and environment rows each get the selected value together with the
        // full list of choices.
        scope.item {
            ServerTypeItem(state.serverType.selected, state.serverType.items, onTierSelect)
        }

        scope.item(content = ContentBlocked.cdnHeader)

        // The CDN row also has an enabled switch, so it gets a Boolean callback besides the one
        // taking a Cdn choice.
        scope.item {
            CdnItem(
                state.cdn.isEnabled,
                state.cdn.selected,
                state.cdn.items,
                onItemToggle,
                onModeChange
            )
        }

        scope.item(content = ContentBlocked.environmentHeader)

        scope.item {
            EnvironmentItem(state.environment.selected, state.environment.items, onLimitChange)
        }

        scope.item(content = ContentBlocked.refreshHeader)

        scope.item {
            RefreshButton(onRefresh)
        }

        scope.item(content = ContentBlocked.productsHeader)

        // Products go through the productItems extension on the scope, so this section may add
        // several items, and onLogEvent receives two ProductUiModel values.
        scope.productItems(state.availableProducts, onLogEvent)

        // The bottom spacer is added last so it follows the products.
        scope.item(content = ContentBlocked.bottomSpacer)
    }

}
