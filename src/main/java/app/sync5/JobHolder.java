package app.sync5;

import c20.g2_2;

public final class JobHolder {
    /**
     * Not set by the constructor, so it stays null until something assigns it.
     */
    public g2_2 job;
    public final BillingRepository repository;

    public JobHolder(BillingRepository billingRepository) {
        this.repository = billingRepository;
    }
}
