package preview

/**
 * The state of a content preview: its [content] and the [overlay] drawn over it, each loading or
 * loaded ([previewcontent.ContentLoading] and [OverlayLoading] mark the loading ones).
 */
interface PreviewState {
    val content: Any
    val overlay: Any
}

/** The preview's overlay is still loading. */
object OverlayLoading
