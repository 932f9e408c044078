/*
 * Converts JsonFilter to and from an encoder or decoder one element at a time, using the seven
 * element names registered on descriptor in constructor order. deserialize loops over the indices
 * the decoder reports, stores each value and sets one bit per index. It then checks the three
 * required bits before building the object. serialize writes the required lists every time and
 * writes each nullable field only when it is non-null or C(descriptor) holds. descriptor,
 * childSerializers, deserialize and serialize all share one index numbering, so the element order
 * must stay the same across all four.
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
import q20.r1_2

object JsonFilterSerializer : e0_2<JsonFilter> {
  /**
   * Registration order fixes the indices 0 to 6 used below; the false flag marks regionsType,
   * regions and urls, the same elements that the required mask covers.
   */
  override val descriptor: g_2 = f1_2("com.sollebex.lib.core.config.data.entities.JsonMetaItem.JsonMeta.JsonFilter", this, 7).apply {
    j("regionsType", false)
    j("regions", false)
    j("regionsDetection", true)
    j("regionsDetectionType", true)
    j("exceptRegions", true)
    j("additionalConditions", true)
    j("urls", false)
  }

  override fun childSerializers(): Array<c_2<*>> {
    // Entries follow element order; the optional elements 2 to 5 are wrapped in n20.a_2.c and the
    // required ones are not.
    return arrayOf(
            d_2(r1_2, 0),
            d_2(r1_2, 0),
            n20.a_2.c(d_2(r1_2, 0)),
            n20.a_2.c(r1_2),
            n20.a_2.c(d_2(r1_2, 0)),
            n20.a_2.c(r1_2),
            d_2(r1_2, 0))
  }

  override fun deserialize(decoder: p20.c_2): JsonFilter {
    val descriptor: g_2 = descriptor
    val compositeDecoder = decoder.b(descriptor)
    compositeDecoder.o()
    var regionsType: Any? = null
    var regions: Any? = null
    var regionsDetection: Any? = null
    var regionsDetectionType: Any? = null
    var exceptRegions: Any? = null
    var additionalConditions: Any? = null
    var urls: Any? = null
    // one bit per element that has been read
    var seen = 0
    var reading: Boolean = true
    while (reading != false) {
      val index = compositeDecoder.p(descriptor)
      when (index) {
        -1 -> reading = false
        0 -> {
          regionsType = compositeDecoder.h(descriptor, 0, d_2(r1_2, 0), regionsType)
          seen = seen or 1
        }
        1 -> {
          regions = compositeDecoder.h(descriptor, 1, d_2(r1_2, 0), regions)
          seen = seen or 2
        }
        2 -> {
          regionsDetection = compositeDecoder.D(descriptor, 2, d_2(r1_2, 0), regionsDetection)
          seen = seen or 4
        }
        3 -> {
          regionsDetectionType = compositeDecoder.D(descriptor, 3, r1_2, regionsDetectionType)
          seen = seen or 8
        }
        4 -> {
          exceptRegions = compositeDecoder.D(descriptor, 4, d_2(r1_2, 0), exceptRegions)
          seen = seen or 0x10
        }
        5 -> {
          additionalConditions = compositeDecoder.D(descriptor, 5, r1_2, additionalConditions)
          seen = seen or 0x20
        }
        6 -> {
          urls = compositeDecoder.h(descriptor, 6, d_2(r1_2, 0), urls)
          seen = seen or 0x40
        }
        else -> throw n_2(index)
      }
    }
    compositeDecoder.c(descriptor)
    // regionsType, regions and urls are required
    if (67 != (seen and 0x43)) {
      f_2.t0(seen, 67, descriptor)
    }
    return JsonFilter(regionsType!! as List<String>, regions!! as List<String>, regionsDetection as List<String>?, regionsDetectionType as String?, exceptRegions as List<String>?, additionalConditions as String?, urls!! as List<String>)
  }

  override fun serialize(encoder: p20.d_2, value: JsonFilter) {
    encoder.b(descriptor).run {
      j(descriptor, 0, d_2(r1_2, 0), value.regionsType)
      j(descriptor, 1, d_2(r1_2, 0), value.regions)
      // A null field is left out unless C(descriptor) is true; decoding then leaves it null.
      if (C(descriptor) || value.regionsDetection != null) {
        l(descriptor, 2, d_2(r1_2, 0), value.regionsDetection)
      }
      if (C(descriptor) || value.regionsDetectionType != null) {
        l(descriptor, 3, r1_2, value.regionsDetectionType)
      }
      if (C(descriptor) || value.exceptRegions != null) {
        l(descriptor, 4, d_2(r1_2, 0), value.exceptRegions)
      }
      if (C(descriptor) || value.additionalConditions != null) {
        l(descriptor, 5, r1_2, value.additionalConditions)
      }
      j(descriptor, 6, d_2(r1_2, 0), value.urls)
      this
    }.c(descriptor)
  }

  override fun typeParametersSerializers(): Array<c_2<*>> {
    return p_2.j
  }
}
