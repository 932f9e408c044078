package dto

/** The CDN meta storage (binding 84), under the name the component's providers give it. */
typealias DtoMapper = app.meta2.MetaHolder
