package download

/** Downloads the content files: the theme component installer (binding 113). */
typealias DownloadDataSource = app.icons.ThemeComponentInstaller
