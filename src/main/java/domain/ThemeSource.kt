package domain

/** The content repository (binding 105), under the name the component's providers cast it to. */
typealias ThemeSource = repository.ContentRepository
