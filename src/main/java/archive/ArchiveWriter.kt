package archive

/** The billing product lookup (binding 17), under the name the component's provider builds it by. */
typealias ArchiveWriter = app.config.ProductLookup
