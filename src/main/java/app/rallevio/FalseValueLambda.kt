/*
 * A three-argument lambda that casts its first argument to NavigationTarget, calls U then t(false)
 * on the composer, and always returns false whatever it receives.
 */
package app.rallevio

import app.navigation.NavigationTarget
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function2
import androidx.compose.runtime.Composer
import o0.o_2

object FalseValueLambda : Lambda<Any?>(3), l_2 {
    override fun invoke(target: Any?, composerArg: Any?, changedArg: Any?): Any? {
        target as NavigationTarget
        val composer = composerArg as k_2
        (changedArg as Number).toInt()
        val composerImpl = composer as o_2
        composerImpl.U(1861065388)
        composerImpl.t(false)
        return false
    }
}
