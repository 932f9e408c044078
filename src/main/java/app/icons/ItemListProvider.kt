package app.icons

/** The theme component downloader (binding 113), under the name the component's helper casts it to. */
typealias ItemListProvider = app.icons.ThemeComponentInstaller
