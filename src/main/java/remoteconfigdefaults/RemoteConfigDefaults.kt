package remoteconfigdefaults

/** The remote config keys (binding 56), under the name the component's provider casts them to. */
typealias RemoteConfigDefaults = remoteconfig.RemoteConfigContract
