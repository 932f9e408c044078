package app.sync5

/** A stored ad impression, as the ads repository lists them. */
typealias Impression = app.impression.Impression
