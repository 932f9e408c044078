package app.billing

/** The billing user properties the analytics user-property set ([app.json.model.AppProperties]) sends. */
interface BillingProperties
