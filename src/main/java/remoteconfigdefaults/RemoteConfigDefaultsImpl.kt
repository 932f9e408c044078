package remoteconfigdefaults

/** The remote config keys (binding 56), under the name the component's provider builds them by. */
typealias RemoteConfigDefaultsImpl = remoteconfig.RemoteConfigKeys
