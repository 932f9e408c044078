package renderer

/** The debug screens' clipboard (binding 203), under the name the component's provider builds; the copy-and-share view model reads it. */
typealias PreviewRenderer = clipboard.CopyToClipboardInteractor
