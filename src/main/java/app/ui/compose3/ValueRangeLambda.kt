/*
 * Computes size and offset targets for an EnterExitTransitionNode for each EnterExitState, with
 * initialOffset holding a packed size. Id 0 maps a state to a size through the enter or exit
 * change-size function. Id 1 returns the shift caused by an alignment change; any other id returns
 * a zero offset. invoke boxes the packed Long results as IntSize or IntOffset.
 */
package app.ui.compose3

import kotlin.jvm.functions.Function1

import geometry.IntOffsets
import app.context3.BiasAlignment
import unit.IntOffset
import unit.IntSize
import unit.LayoutDirection

class ValueRangeLambda(

	val owner: EnterExitTransitionNode,
	val initialOffset: Long,
	val switchId: Int

	): kotlin.jvm.internal.Lambda<Any?>(1), Function1<Any?, Any?> {

	fun resolveOffset(state: EnterExitState): Long{
		val type:Long = when(this.switchId){

			1 -> {
			val offset = this.initialOffset
				when {
					// No alignment on either side → no offset
					owner.currentAlignment == null -> IntOffset.Zero
					this.owner.alignment() == null -> IntOffset.Zero

					// Alignment unchanged → no offset
					owner.currentAlignment == this.owner.alignment() -> IntOffset.Zero

					else -> {
						// Only ordinal 2 can give a non-zero offset. The exit size function turns
						// the current size into a target size, both alignments are applied to the
						// two sizes with Ltr, and their difference is returned: positions (20,0)
						// and (0,0) give (20,0). Ordinals 0 and 1 give zero.
						val type1 = state.ordinal
						if (type1 != 0) {
							if (type1 != 1) {
								if (type1 == 2) {

									val contentScale = owner.exit.data.changeSize
									if (contentScale != null) {
										val tracker = IntSize(offset)
										val bitmapFlags = (contentScale.size.invoke(tracker) as IntSize).packedValue
										val alpha = this.owner.alignment()!!
										val colorFilter = LayoutDirection.Ltr

										val outgoingPos = (alpha as BiasAlignment).align(offset, bitmapFlags, colorFilter)
										val incomingPos = (owner.currentAlignment!! as BiasAlignment).align(offset, bitmapFlags, colorFilter)


										IntOffsets.intOffset((outgoingPos shr 32).toInt() - (incomingPos shr 32).toInt(), IntOffset.y(outgoingPos) - IntOffset.y(incomingPos))
									} else {
										IntOffset.Zero  // no size change → no offset
									}
								} else {
									throw NoWhenBranchMatchedException()
								}
							} else {
								IntOffset.Zero
							}
						} else {
							IntOffset.Zero
						}
					}
				}
			}else -> {

			val offset = IntOffset.Zero
			when (state.ordinal) {
				0, 1, 2 -> offset
				else -> throw NoWhenBranchMatchedException()
			}

			}
		}

		return type
	}

	override fun invoke(p1: Any?): Any? {
		val scope = this.owner

		return when(this.switchId) {

			0 -> {
				val scale = p1 as EnterExitState
				val container = scope

				val stateValue = this.initialOffset

				// Ordinal 0 uses the enter change and 2 uses the exit change, while 1 returns the
				// size as is. A missing change or size function also leaves the size unchanged:
				// with no exit change, ordinal 2 returns IntSize(initialOffset).
				val viewportWidth = when (scale.ordinal) {
					0 -> container.enter.data.changeSize
					1 -> return IntSize(stateValue)
					2 -> container.exit.data.changeSize
					else ->  throw NoWhenBranchMatchedException()
				}

				if (viewportWidth == null) return IntSize(stateValue)
				val frameName = viewportWidth.size

				// Without a size function the size stays unchanged
				if (frameName == null) return IntSize(stateValue)

				val bounds = IntSize(stateValue)
				IntSize((frameName.invoke(bounds) as IntSize).packedValue)
			}

			1 -> {
				val result = this.resolveOffset(p1 as EnterExitState)
				IntOffset(result)
			}

			else -> {
				val offset = this.resolveOffset(p1 as EnterExitState)
				IntOffset(offset)

			}
		}
	}

}
