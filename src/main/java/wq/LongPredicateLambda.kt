/*
 * Wraps one of two jobs, fixed by which constructor builds it. One turns each frame time into a
 * keep-going Boolean from AnimationRunning.advanceFrame, using the captured holder and iteration
 * count. The other (kind 2) inserts a captured collection, at a captured index, into a list passed
 * in later.
 */
package wq

import kotlin.jvm.internal.Lambda

/** Frame callback for the animation, or an insert-all into a list when [kind] is 2. */
class LongPredicateLambda : Lambda<Any?>, Function1<Any?, Any?> {
  val kind: Int
  val container: Int
  val address: Any?

  constructor(index: Int, collection: Collection<*>) : super(1) {
    kind = 2
    container = index
    address = collection
  }

  constructor(address: AnimationRunning, container: Int, kind: Int) : super(1) {
    this.kind = kind
    this.address = address
    this.container = container
  }

  fun onFrame(frameNanos: Long): Boolean {
    when (kind) {
      0 -> return AnimationRunning.advanceFrame(address as AnimationRunning, container, frameNanos)
      else -> return AnimationRunning.advanceFrame(address as AnimationRunning, container, frameNanos)
    }
  }

  @Suppress("UNCHECKED_CAST")
  override fun invoke(p1: Any?): Any? {
    when (kind) {
      0 -> return onFrame((p1 as Number).toLong())
      1 -> return onFrame((p1 as Number).toLong())
      else -> {
        val list = p1 as MutableList<Any?>
        val collection = address as Collection<Any?>
        // Inserts the whole collection starting at index container and returns whether the list
        // changed; an index above the list size throws IndexOutOfBoundsException.
        return list.addAll(container, collection)
      }
    }
  }
}
