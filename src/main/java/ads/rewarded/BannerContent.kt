package ads.rewarded

/** A typed remote config key (app.sync5.ConfigWriter's name for [StringConfigValue]). */
typealias BannerContent = StringConfigValue
