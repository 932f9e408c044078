/*
 * Forwards the variant string unchanged to appProperties.setAbTestVariant.
 */
package app.sync5

suspend fun EventRepository.updateAbTestVariant(value: String) {
    appProperties.setAbTestVariant(value)
}
