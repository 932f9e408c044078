/*
 * List callback that does nothing. @JvmSuppressWildcards keeps its Java type as List<Object>
 * rather than a wildcard list.
 */
package app.catalog.list

val listNoOpCallback: (List<@JvmSuppressWildcards Any>) -> Unit = {}
