package adcount

/**
 * The remote and stored watch counters of one content type, passed on only when they differ
 * ([IndexedFlowCollector] kinds 0 and 1), under the name the ads config manager uses.
 */
typealias CombinedFlow = IndexedFlowCollector
