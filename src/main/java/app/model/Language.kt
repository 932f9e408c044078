package app.model

/**
 * The data class for working with Language
 */
data class Language(val value: String){
	/**
	 * Output matches the generated data class form, e.g. "Language(value=en)".
	 */
	override fun toString(): String {
		return buildString {
			append("Language(")
			append("value=${value})")
		}
	}
}
