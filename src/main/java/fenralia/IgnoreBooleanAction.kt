/*
 * Singleton (Boolean) -> Unit whose invoke ignores the flag it receives.
 */
package fenralia

object IgnoreBooleanAction : (Boolean) -> Unit {
    override fun invoke(_v: Boolean) {}
}
