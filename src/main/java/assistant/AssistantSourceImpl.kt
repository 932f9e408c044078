package assistant

/** The CMS meta repository (binding 176), under the name the component's provider builds it by. */
typealias AssistantSourceImpl = app.meta.MetaRepository
