package repository

/** The theme file repository (binding 195), under the name ServiceProvider imports. */
typealias ThemeRepository = app.sync5.ThemeRepository
