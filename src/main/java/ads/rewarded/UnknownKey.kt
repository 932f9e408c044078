package ads.rewarded

/**
 * Key for a fetched config name that matches no known property.
 */
object UnknownKey : StringConfigValue
