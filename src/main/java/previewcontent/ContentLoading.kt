package previewcontent

/** The preview's content is still loading. */
object ContentLoading
