package app.sync5

/** The notification repository under the name the component and the notification coordinator use. */
typealias Fetcher = ItemSourceHolder
