package download

/** Downloads the content files into the app's files: a theme's parts and the wallpapers. */
typealias DownloadDataSource = app.icons.ThemeComponentInstaller
