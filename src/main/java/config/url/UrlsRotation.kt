/*
 * Turns per-url counts into one repeating url sequence and returns the url at any position in it.
 * The constructor splits the counts into circles. totalCount adds up circle lengths, and urlAt
 * walks the circles in order to find an index. Equality and hashing compare only the circles.
 */
package config.url

@kotlinx.serialization.Serializable
@kotlinx.serialization.SerialName("com.sollebex.lib.core.config.domain.entities.url.UrlsRotation")
public class UrlsRotation(
    public val urls: List<UrlCount>
) {
    public val circles: MutableList<UrlsCircle> = mutableListOf()

    init {
        // Splits the urls into circles: each circle repeats all remaining urls
        // by the smallest remaining count, then drops the urls that are used up.
        var seq = this.urls
        while (seq.isNotEmpty()) {
            val minCount: Int = seq.fold(seq[0].count) { minCount, url ->
                if (minCount > url.count) { url.count } else { minCount }
            }
            this.circles.add(UrlsCircle(seq.map { it.url }, minCount))
            // Example: a=3 and b=1 give circle [a,b]×1, then [a]×2, so the sequence is a,b,a,a.
            seq = seq.map { UrlCount(it.url, it.count - minCount) }.filter { it.count > 0 }
        }
    }

    public fun totalCount(): Int {
        return this.circles.fold(0) { acc, circle -> acc + circle.urls.size.times(circle.repeats) }
    }

    public fun urlAt(index: Int): String {
        // The index wraps around the total; with no circles the total is zero and this throws
        // ArithmeticException.
        val idx = index % totalCount()
        var acc = 0
        var res: String? = null
        for ( circle in this.circles) {
            if (acc + circle.urls.size.times(circle.repeats) > idx) {
                // Urls cycle in order inside a circle; in the a=3, b=1 example, urlAt(5) wraps to
                // 1 and returns b.
                res = circle.urls[(idx - acc) % circle.urls.size]
                break;
            } else {
                acc += circle.urls.size.times(circle.repeats)
            }
        }
        return res ?: this.circles.last().urls.last()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as UrlsRotation

        if (circles != other.circles) return false

        return true
    }

    override fun hashCode(): Int {
        return circles.hashCode() * 37
    }

}
