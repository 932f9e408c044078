package remoteconfig

/** The remote config keys (binding 56), under the name the remote config manager reads them by. */
typealias RemoteConfigProperty = remoteconfig.RemoteConfigKeys
