/*
 * Groups a list of Translation entries under a single ContentLanguage.
 */
package app.ads.state

data class ContentLocalization (val language: ContentLanguage, val content: List<Translation>)
