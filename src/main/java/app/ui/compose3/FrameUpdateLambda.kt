/*
 * Acts as either a placement block or a draw block, chosen by switchId. Id 0 places the captured
 * Placeable with a layer at the sum of two packed offsets, using callback as the layer block. Any
 * other id draws the node's content and then the captured ImageBitmap, with callback as its
 * DrawStyle.
 */
package app.ui.compose3

import kotlin.Unit
import kotlin.jvm.functions.Function1

import drawscope.DrawScope
import drawscope.DrawStyle
import graphics.ImageBitmap
import layout.Placeable
import layout.PlacementScope
import node.LayoutNodeDrawScope
import unit.IntOffset

class FrameUpdateLambda (

	val state: Any?,
	val callback: Any?,
	val switchId: Int,
	val offsetStart: Long,
	val offsetEnd: Long,

	): kotlin.jvm.internal.Lambda<Any?>(1), Function1<Any?, Any?> {

	override fun invoke(p1: Any?): Any? {

		val gameState = this.switchId
		val componentActivity = this.callback
		val info = this.state

		when(gameState){
			0 ->{
				val `__private declare add incremented script to cluster 0` = info as Placeable
				val userInfo = IntOffset.stability
				val snapshot = this.offsetStart
				val newParent = this.offsetEnd
				val `private write to Constants` = IntOffset.y(snapshot)
				val mapper = IntOffset.y(newParent)

				// The x position adds the upper 32 bits of each offset, and y adds IntOffset.y of
				// each, so offsets (10,5) and (3,2) place the child at (13,7).
				PlacementScope.placeWithLayer(`__private declare add incremented script to cluster 0`,
					(newParent shr 32).toInt() + (snapshot shr 32).toInt(),
					`private write to Constants` + mapper,
					0.0F,
					componentActivity as Function1<*, *>
				)
				return Unit

			}else ->{

		val context = p1 as LayoutNodeDrawScope


		// Content is drawn first so that the image is painted over it.
		context.drawContent()
		DrawScope.drawImage(

				context,
				info as ImageBitmap,
				this.offsetStart,
				this.offsetEnd,
				0.0F,
				componentActivity as DrawStyle,
				104
			)
		return Unit

			}
		}

	}

}
