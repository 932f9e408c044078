package app.sync5

/** A debug preference flow handed on for call site index n; the values pass unchanged. */
typealias DebugMappedFlow<T> = transforms.TransformedFlow<T>
