package app.result

/**
 * Outcome of a load, sync or download step: [Success] with its data, or [Error] with the failure.
 *
 * [Error] is typed `Result<Nothing>`, so it stands for a `Result<T>` of any `T`.
 */
sealed interface Result<out T>
