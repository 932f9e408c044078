package app.analytics5

/**
 * For name "x" and code 3, toString gives Value(name=Name(value=x), code=Code(value=3)).
 */
data class NameCodeValue(val name: String, val code: Int) {

    // Name and code are printed in their wrapped form.
    override fun toString(): String = "Value(name=Name(value=$name), code=Code(value=$code))"
}
