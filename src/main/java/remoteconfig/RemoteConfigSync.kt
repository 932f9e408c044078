package remoteconfig

/** The remote config log's sync step under the name the icon tasks import. */
typealias RemoteConfigSync = logging.RemoteConfigSync
