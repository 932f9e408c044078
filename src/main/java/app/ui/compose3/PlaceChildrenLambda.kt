/*
 * Places a single measured Placeable at the origin of a placement scope, with the call chosen by
 * switchId. It uses place, placeRelative (which mirrors the position in right-to-left layouts) or,
 * for id 11, placeRelativeWithLayer. Ids not listed fall back to placeRelative.
 */
package app.ui.compose3

import kotlin.Unit
import kotlin.jvm.functions.Function1

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.Placeable.PlacementScope

class PlaceChildrenLambda (

	val switchId : Int,
	val placeable: Placeable,

	): kotlin.jvm.internal.Lambda<Any?>(1), Function1<Any?, Any?> {

	fun placeChildren(scope: PlacementScope) {
		when(this.switchId) {

			0, 1, 2, 6, 8, 9 -> {
				with(scope) { placeable.place(0, 0) }
			}

			3, 4, 5, 7, 10, 12, 14 -> {
			 with(scope) { placeable.placeRelative(0, 0) }
			}

			11 -> {
				with(scope) { placeable.placeRelativeWithLayer(0, 0) }
			}

			13 ->{with(scope) { placeable.place(0, 0) }}

			else -> {
				with(scope) { placeable.placeRelative(0, 0) }
			}

		}
	}

	override fun invoke(p1: Any?): Any? {
		val scope = p1 as PlacementScope
		this.placeChildren(scope)
		return Unit
	}
}
