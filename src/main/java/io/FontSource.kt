package io

/** A source of the fonts the app's widgets are drawn with ([FontCatalog]). */
interface FontSource
