/*
 * Pairs a share value with the fixed user-property name analytics_share.
 */
package app.analytics3

 class AnalyticsProperty(val value: String) {
    val name: String = "analytics_share"
}
