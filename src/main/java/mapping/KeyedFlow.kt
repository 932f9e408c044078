package mapping

/** The stored preference value under a key (or the default), under the name the stores use. */
typealias KeyedFlow<T> = app.review.IndexedFlow<T>
