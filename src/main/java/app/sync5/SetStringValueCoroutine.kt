/*
 * Forwards the value to appProperties.setAbTestAssignment, not to setAbTestVariant.
 */
package app.sync5

suspend fun EventRepository.setAbTestVariantAsync(value: String) {
    appProperties.setAbTestAssignment(value)
}
