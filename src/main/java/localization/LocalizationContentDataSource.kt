package localization

/** Source of the localized texts. */
interface LocalizationContentDataSource {
    /** The texts of the language [key]. */
    suspend fun loadLocalization(key: String): Any?

    /** Every language's texts. */
    suspend fun loadLocalizations(): Any?
}
