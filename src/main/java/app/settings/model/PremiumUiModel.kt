/*
 * Holds the premium-simulation flag and a type value imported under the PremiumType alias.
 */
package app.settings.model

import app.screen.DensityQualifier as PremiumType

data class PremiumUiModel(
    val isSimulated: Boolean,
    val type: PremiumType,
)
