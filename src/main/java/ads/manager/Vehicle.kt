package ads.manager

/**
 * An item of a list that the merged mapper turns into the set of the items' [yearEmph] keys
 * (mapper variants 26 and 27); no flow of this version of the app delivers such a list.
 */
interface Vehicle {
    val yearEmph: Any?
}
