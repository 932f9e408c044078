package app.localization

/** The localization content repository (binding 93), under the name its readers in this package import. */
typealias LocalizationContentRepository = repository.LocalizationContentRepository
