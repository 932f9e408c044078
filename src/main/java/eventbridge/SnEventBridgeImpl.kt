package eventbridge

/** The SolleBex event bridge of the LordaRen delegate (binding 69), under the name the component's provider builds it by. */
typealias SnEventBridgeImpl = app.events2.SnEventBridge
