package resolution

import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * Resolves the dependencies of the ad player's scoped definitions (`scoped { get() }`).
 */
object ScopeResolver {

    /**
     * Returns the instance of [type] that [scope] holds for [qualifier]. [scopeName] and
     * [parametersName] name the two arguments of the definition, and [definitionParameters] (the
     * definition's own parameters) must be non-null; neither is passed on, as the definition's
     * `get()` does not pass them either.
     */
    fun resolveViewModel(
        scope: Scope,
        scopeName: String,
        definitionParameters: Any,
        parametersName: String,
        type: Class<*>,
        qualifier: Qualifier?,
        parameters: ParametersDefinition?,
    ): Any? = scope.get(type.kotlin, qualifier, parameters)
}
