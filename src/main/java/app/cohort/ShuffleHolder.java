/*
 * Keeps a single CohortManager reference, fixed at construction.
 */
package app.cohort;

public final class ShuffleHolder {
    public final CohortManager service;

    public ShuffleHolder(CohortManager service) {
        this.service = service;
    }
}
