/*
 * Pairs a BillingRepository with a Job slot that starts null and can be reassigned later.
 */
package app.sync5;

import kotlinx.coroutines.Job;

public final class JobHolder {
    public Job job;
    public final BillingRepository repository;

    public JobHolder(BillingRepository billingRepository) {
        this.repository = billingRepository;
    }
}
