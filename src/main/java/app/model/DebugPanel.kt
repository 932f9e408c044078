/*
 * Gathers the debug panel's state into one immutable snapshot: premium, server, CDN, products,
 * consumable purchase, ad blocking, cohorts, content languages and tokens. Its toString follows
 * the generated data-class layout but prints the two plain String ids wrapped as
 * QonversionId(value=...) and NotificationToken(value=...). Nested values print through their own
 * toString, so blockingAds shows its time as Time(value=...).
 */
package app.model

import billing.AvailableProduct as Product

data class DebugPanel(
	val qonversionId: String,
	val premium: Premium,
	val isShowThemeIdOnPreview: Boolean,
	val wallpaperFromThemify: Boolean,
	val server: BuildMode,
	val cdn: Cdn,
	val environment: WallpaperAction,
	val availableProducts: List<Product>,
	val availableConsume: Consume?,
	val blockingAds: BlockingAds,
	val isSnDebugPanelEnabled: Boolean,
	val analyticsCohort: AnalyticsCohort,
	val hintCohort: HintCohort,
	val abTestContentCohort: AbTestContentCohort,
	val availableContentLanguages: AvailableContentLanguages,
	val notificationToken: String,
){
	override fun toString(): String {
		return buildString {
			append("DebugPanel(")
			append("qonversionId=QonversionId(value=$qonversionId), ")
			append("premium=$premium, ")
			append("isShowThemeIdOnPreview=$isShowThemeIdOnPreview, ")
			append("wallpaperFromThemify=$wallpaperFromThemify, ")
			append("server=$server, ")
			append("cdn=$cdn, ")
			append("environment=$environment, ")
			append("availableProducts=$availableProducts, ")
			// A missing consumable purchase prints as null here.
			append("availableConsume=$availableConsume, ")
			append("blockingAds=$blockingAds, ")
			append("isSnDebugPanelEnabled=$isSnDebugPanelEnabled, ")
			append("analyticsCohort=$analyticsCohort, ")
			append("hintCohort=$hintCohort, ")
			append("abTestContentCohort=$abTestContentCohort, ")
			append("availableContentLanguages=$availableContentLanguages, ")
			append("notificationToken=NotificationToken(value=$notificationToken)")
			append(")")
		}
	}
}
