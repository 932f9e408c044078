/*
 * Same as the list no-op callback: it ignores the list, and the annotation keeps the Java
 * parameter type free of wildcards.
 */
package app.catalog.list

val listNoOpHandler: (List<@JvmSuppressWildcards Any>) -> Unit = {}
