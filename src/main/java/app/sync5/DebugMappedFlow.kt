package app.sync5

/**
 * The stored debug values of a flow in their domain form, through ValueMapper branch n (2 simulated
 * consume mode, 3 CDN region, 4 server environment, 5 build mode, 6 time, 7 analytics policy,
 * 8 content hint mode, 9 A/B test grade): the mapped flow the repositories build as
 * [IndexedFlowCollector].
 */
typealias DebugMappedFlow = IndexedFlowCollector
