/*
 * Declares an empty view model with no dependencies, state or methods.
 */
package com.cyridex.themify.feature.debug.cohort

import androidx.lifecycle.ViewModel

class DebugCohortViewModel(

) : ViewModel() {
}
