/*
 * Holds one debug snapshot: a total sum, six sent flags and a list of revenue values.
 */
package ads5

data class AdsImpressionRevenue(
    val totalSum: Sum,
    val isRevenue025Sent: SentFlag,
    val isRevenue050Sent: SentFlag,
    val isRevenue075Sent: SentFlag,
    val isRevenue1Sent: SentFlag,
    val isRevenue2Sent: SentFlag,
    val isRevenue5Sent: SentFlag,
    val revenues: List<Double>,
)
