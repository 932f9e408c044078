/*
 * Load-failure state that carries the converted SDK error, which may be null.
 */
package ads.state2

import app.ads.error.BaseAdException

data class LoadFailed(val exception: BaseAdException?) : AdState
