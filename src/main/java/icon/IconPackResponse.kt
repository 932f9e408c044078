/*
 * An icon pack result: the count of unmatched icons plus lists of matched and universal icons.
 */
package icon

data class IconPackResponse(
    val notMatchedIconsCount: Int,
    val matchedIcons: List<MatchedIconResponse>,
    val universalIcons: List<UniversalIconResponse>
)
