package ads.rewarded

/**
 * A typed remote config key: each implementation wraps the raw key name the remote config uses.
 * RemoteConfigManager maps every fetched key name to one of these.
 */
interface StringConfigValue
