package t

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

/**
 * The argument builder of the theme category list's route arguments (kinds 6 and 7: its category
 * id and name): a string that defaults to [defaultValue].
 */
class j1_2(private val defaultValue: String, private val kind: Int) : (NavArgumentBuilder) -> Unit {

    override fun invoke(builder: NavArgumentBuilder) {
        builder.type = NavType.StringType
        builder.defaultValue = defaultValue
    }
}
