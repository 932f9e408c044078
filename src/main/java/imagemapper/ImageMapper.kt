package imagemapper

/** The preview image resolver (binding 83), under the name the component's provider builds it by. */
typealias ImageMapper = app.fetch.PreviewImageResolver
