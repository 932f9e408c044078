package app.ads

/** The ad-related user properties (placements, ad units) the analytics user-property set ([app.json.model.AppProperties]) sends. */
interface AdsProperties
