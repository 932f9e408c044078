package app.billing

/** The billing user properties the analytics user-property set ([app.json.model.AppProperties]) sends. */
interface BillingProperties {

    /** Sends whether billing is available (the billing connection answered OK). */
    fun setFlag(enabled: Boolean)
}
