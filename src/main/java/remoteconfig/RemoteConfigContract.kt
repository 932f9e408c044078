package remoteconfig

/**
 * The app's remote config keys: which are fetched, which are A/B tests, each key's policy and the
 * fallback values ([RemoteConfigKeys]).
 */
interface RemoteConfigContract
