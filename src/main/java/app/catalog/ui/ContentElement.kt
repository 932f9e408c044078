package app.catalog.ui

/**
 * One element of the theme catalog list: a category with its previews or a native ad slot. The
 * key and the type feed the lazy list's item key and content type.
 */
interface ContentElement {
    val elementKey: String
    val elementType: ContentElementType
}

/** The kinds of theme catalog elements; ads of both states share [NativeAd]. */
enum class ContentElementType {
    Content,
    NativeAd,
}
