/*
 * Helpers that wrap given serializers in other serializer objects; the nullable variant only
 * sometimes wraps its receiver.
 */
package app.serialization

import kotlin.jvm.internal.p0_2
import m20.c_2
import q20.c1_2
import q20.d_2
import q20.g0_2
import q20.r1_2

fun listSerializer(elementSerializer: c_2<Any?>): d_2<Any?> = d_2(elementSerializer, 0)

fun mapSerializer(keySerializer: c_2<Any?>, valueSerializer: c_2<Any?>): g0_2<Any?, Any?> = g0_2(keySerializer, valueSerializer, 1)

/**
 * Returns the receiver unchanged when descriptor.b() is true and otherwise wraps it in c1_2, so it
 * never adds a second wrapper to an already wrapped serializer.
 */
fun c_2<Any?>.nullableSerializer(): c_2<Any?> = if (!descriptor.b()) c1_2(this) else this

fun p0_2.initUnitSerializer() {
    r1_2
}
