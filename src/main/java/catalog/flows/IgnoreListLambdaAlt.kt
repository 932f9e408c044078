package catalog.flows

/**
 * Обработчик, игнорирующий переданный список.
 */
class IgnoreListLambdaAlt : Function1<List<*>, Unit> {
    /**
     * Returns without reading the list; any list, empty included, is accepted.
     */
    override fun invoke(p1: List<*>) {
    }
}
