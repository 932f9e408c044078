package remoteconfigparser

import validation.ValueValidator

/**
 * The remote config value checker the remote config repository is built with (binding 57); the
 * repository holds it and calls nothing on it.
 */
class RemoteConfigParser : ValueValidator
