/*
 * Forwards each a(ex) call unchanged to the produceNewData lambda and returns the lambda's result.
 */
package app.function

import v3.a_2
import v3.b_2

class ProduceFunctionWrapper(val produceNewData: (a_2) -> Any?) : b_2 {
    override fun a(ex: a_2): Any? {
        return produceNewData.invoke(ex)
    }
}
