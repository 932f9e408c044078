/*
 * Content state holding unblocked items of any type, a leftWatch string, a type string and whether
 * the content can be used.
 */
package ads.ui.model

data class ContentAdsTypeUiModel(
    val unblockedContents: List<*>,
    val leftWatch: String,
    val type: String,
    val isCanUseContent: Boolean
)
