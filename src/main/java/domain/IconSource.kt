package domain

/** The localization content repository (binding 93), under the name the component's providers cast it to. */
typealias IconSource = repository.LocalizationContentRepository
