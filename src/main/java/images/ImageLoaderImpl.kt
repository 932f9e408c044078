package images

/** The theme component downloader (binding 113), under the name the component's provider builds it by. */
typealias ImageLoaderImpl = app.icons.ThemeInstaller
