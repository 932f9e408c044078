package app.sync5

/** A file of a theme to download: its URL and the name it is stored under. */
typealias RemoteTarget = download.DownloadQuery
