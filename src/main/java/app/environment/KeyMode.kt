package app.environment

/** The content server a meta request goes to; it decides which public key encrypts its header. */
interface KeyMode

/** The stage (sandbox) server. */
object Sandbox : KeyMode
