package ui.model

/** Where a widget's preview image comes from. */
interface PreviewImage
