/*
 * A value holder for one row of name, type and value strings.
 */
package app.uimodel

data class InformationUiModel(
    val name: String,
    val type: String,
    val value: String
)
