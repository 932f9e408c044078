/*
 * Wraps an id string as a value class, so it usually stays unboxed.
 */
package app.settings.model

@JvmInline
value class QonversionIdUiModel(
    val value: String,
)
