/*
 * Pairs an enable flag with a CdnType; DebugPanel holds one as its cdn field.
 */
package app.model

data class Cdn(
	val isEnable: Boolean,
	val type: CdnType
)
