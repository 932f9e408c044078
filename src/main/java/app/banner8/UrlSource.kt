/*
 * Banner source made of just a URL string; as a plain class it compares by reference.
 */
package app.banner8

class UrlSource(val url: String) : BannerSource
