/*
 * Wraps the StringFormat that both converters share; each of them casts it to Json before use.
 */
package app.serialization2

import kotlinx.serialization.StringFormat

class SerializationFormat(val format: StringFormat)
