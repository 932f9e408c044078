package app.webui.model

/** What the in-app web page shows: its title and the page address. */
data class WebUIModel(
    val webTitle: String,
    val webUrl: String,
)
