package download

/** Downloads the content files. */
interface DownloadDataSource
