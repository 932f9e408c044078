/*
 * Receives one cohort assignment: a hint cohort, a key string and an analytics level.
 */
package app.abtest;

public interface HintCallback {
    void setHint(ContentHintCohort assignment);
    void setKey(String value);
    void setAnalyticsLevel(AnalyticsLevel value);
}
