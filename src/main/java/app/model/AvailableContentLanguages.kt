package app.model

/**
 * The data class for working with Available Content Languages
 * @param fromServer This value of Content Language received from server
 * @param fromLocal This value of Content Language received from local
 * @param missedLanguages This is missed Content Language
 */
data class AvailableContentLanguages(
	val fromServer: List<String?> = emptyList(),
	val fromLocal: List<String?> = emptyList(),
	val missedLanguages: List<String?> = emptyList(),
	val missedType: Verdict = UnknownVerdict,
)
