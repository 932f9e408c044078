/*
 * Hands the targets to installUniversalIcons on the first remote theme source.
 */
package app.sync5

import app.icons.ThemeInstaller

suspend fun ThemeRepository.ForwardListContinuation(targets: List<RemoteTarget>) {
    (themeRemoteDataSource.first as ThemeInstaller).installUniversalIcons(targets)
}
