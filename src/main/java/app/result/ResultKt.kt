package app.result

/** The same outcome without its data: a Success becomes Success(Unit), an Error stays as it is. */
fun Result<*>.toUnitResult(): Result<Unit> = if (this is Success) Success(Unit) else this as Error
