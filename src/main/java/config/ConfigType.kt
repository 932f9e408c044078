package config

/**
 * How a remote config parameter is read: boolean ([ReviewPolicy]), long ([AdPolicy]), string
 * ([AbTestPolicy]) or JSON text ([NativeAdPolicy]).
 */
sealed interface ConfigType
