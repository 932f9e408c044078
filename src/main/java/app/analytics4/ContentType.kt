package app.analytics4

/**
 * Content section an ad event happened in; its toString() is the value sent in analytics events.
 */
interface ContentType
