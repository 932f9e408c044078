/*
 * Converts JsonMeta to and from an encoder or decoder by element index and hands each entry of the
 * filters list to JsonFilterSerializer. deserialize records each index it reads in a bit mask and
 * requires uuid and events. serialize leaves out null lists and false flags unless C(descriptor)
 * holds. The three flags go through BooleanFieldSerializer in both directions. A flag that is
 * absent on input stays false, which matches what serialize leaves out.
 */
package jsonmeta

import wallpaper2.f_2
import kotlin.jvm.internal.p_2
import m20.c_2
import m20.n_2
import o20.g_2
import q20.d_2
import q20.e0_2
import q20.f1_2
import q20.g0_2
import q20.r1_2
import serialization.BooleanFieldSerializer

object JsonMetaSerializer : e0_2<JsonMeta> {

  /**
   * Element indices follow this order; only uuid and events are registered with false, which
   * matches the mask of 3 checked after decoding.
   */
  override val descriptor: g_2 = f1_2("com.sollebex.lib.core.config.data.entities.JsonMetaItem.JsonMeta", this, 7).apply {
    j("uuid", false)
    j("events", false)
    j("urls", true)
    j("filters", true)
    j("ignore", true)
    j("randomize", true)
    j("fixurl", true)
  }

  override fun childSerializers(): Array<c_2<*>> {
    return arrayOf(
            r1_2,
            g0_2(r1_2, r1_2, 1),
            n20.a_2.c(d_2(r1_2, 0)),
            n20.a_2.c(d_2(JsonFilterSerializer, 0)),
            BooleanFieldSerializer(),
            BooleanFieldSerializer(),
            BooleanFieldSerializer())
  }

  override fun deserialize(decoder: p20.c_2): JsonMeta {
    val descriptor: g_2 = descriptor
    val compositeDecoder = decoder.b(descriptor)
    compositeDecoder.o()
    var uuid: Any? = null
    var events: Any? = null
    var urls: Any? = null
    var filters: Any? = null
    // Flags start false, so an omitted flag decodes to the same value as the JsonMeta default.
    var ignore: Boolean = false
    var randomize: Boolean = false
    // one bit per element that has been read
    var seen = 0
    var fixurl: Boolean = false
    var reading: Boolean = true
    while (reading != false) {
      val index = compositeDecoder.p(descriptor)
      when (index) {
        -1 -> reading = false
        0 -> {
          // uuid is read through B without a prior value, unlike the other elements, which pass
          // their current value back in.
          uuid = compositeDecoder.B(descriptor, 0)
          seen = seen or 1
        }
        1 -> {
          events = compositeDecoder.h(descriptor, 1, g0_2(r1_2, r1_2, 1), events)
          seen = seen or 2
        }
        2 -> {
          urls = compositeDecoder.D(descriptor, 2, d_2(r1_2, 0), urls)
          seen = seen or 4
        }
        3 -> {
          filters = compositeDecoder.D(descriptor, 3, d_2(JsonFilterSerializer, 0), filters)
          seen = seen or 8
        }
        4 -> {
          ignore = compositeDecoder.h(descriptor, 4, BooleanFieldSerializer(), ignore)
          seen = seen or 0x10
        }
        5 -> {
          randomize = compositeDecoder.h(descriptor, 5, BooleanFieldSerializer(), randomize)
          seen = seen or 0x20
        }
        6 -> {
          fixurl = compositeDecoder.h(descriptor, 6, BooleanFieldSerializer(), fixurl)
          seen = seen or 0x40
        }
        else -> throw n_2(index)
      }
    }
    compositeDecoder.c(descriptor)
    // uuid and events are required
    if (3 != (seen and 3)) {
      f_2.t0(seen, 3, descriptor)
    }
    return JsonMeta(uuid!! as String, events!! as Map<String, String>, urls as List<String>?, filters as List<JsonFilter>?, ignore, randomize, fixurl)
  }

  override fun serialize(encoder: p20.d_2, value: JsonMeta) {
    encoder.b(descriptor).apply {
      y(0, value.uuid, descriptor)
      j(descriptor, 1, g0_2(r1_2, r1_2, 1), (value.events))

      if (C(descriptor) || value.urls != null) {
        l(descriptor, 2, d_2(r1_2, 0), value.urls)
      }
      if (C(descriptor) || value.filters != null) {
        l(descriptor, 3, d_2(JsonFilterSerializer, 0), value.filters)
      }
      // A false flag is written only when C(descriptor) is true; otherwise it is left out, and
      // decoding restores false.
      if (C(descriptor) || value.ignore) {
        j(descriptor, 4, BooleanFieldSerializer(), value.ignore)
      }
      if (C(descriptor) || value.randomize) {
        j(descriptor, 5, BooleanFieldSerializer(), value.randomize)
      }
      if (C(descriptor) || value.fixurl) {
        j(descriptor, 6, BooleanFieldSerializer(), value.fixurl)
      }
    }.c(descriptor)
  }

  override fun typeParametersSerializers(): Array<c_2<*>> {
    return p_2.j
  }
}
