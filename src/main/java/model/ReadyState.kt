package model

/** The load step of an HTML banner page. */
enum class ReadyState {
    /** Nothing loaded yet. */
    UNKNOWN,

    /** The page's URL was handed to the WebView. */
    Loaded,

    /** The page was asked for its product data. */
    Requested,
}
