package app.sync5;

/**
 * Holds one BillingRepository reference, fixed at construction.
 */
public final class RepositoryHolder {
    public final BillingRepository repository;

    public RepositoryHolder(BillingRepository billingRepository) {
        this.repository = billingRepository;
    }
}
