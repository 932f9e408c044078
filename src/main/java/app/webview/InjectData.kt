/*
 * Groups the subscription and in-app option lists as an InjectDataSource value.
 */
package app.webview

data class InjectData(
    val subscriptions: List<OptionData>,
    val inapps: List<OptionData>,
) : InjectDataSource
