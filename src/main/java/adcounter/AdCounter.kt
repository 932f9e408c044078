package adcounter

/** The native ad positions resolver the three tab ad managers share (binding 152), under the name the component's providers cast it to. */
typealias AdCounter = paging.PageRangeResolver
