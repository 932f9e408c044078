package catalog.flows

/**
 * Обработчик, игнорирующий переданный список.
 */
class IgnoreListLambda : Function1<List<*>, Unit> {
    /**
     * Returns without reading the list, so empty lists are accepted too.
     */
    override fun invoke(p1: List<*>) {
    }
}
