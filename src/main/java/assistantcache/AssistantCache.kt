package assistantcache

/** The meta request key provider (binding 180), under the name the component's provider casts it to. */
typealias AssistantCache = app.crypto.MetaHeaderKeyProvider
