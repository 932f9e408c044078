/*
 * Wraps DAO write methods as a two-argument function of a list and a continuation. invoke forwards
 * to invokeTarget, which casts the bound receiver to the DAO type the kind needs and runs a
 * kind-specific task over the list through executeInTransaction. Kinds 0 to 19 are listed, and any
 * other number is handled like 19. The companion supplies the owner class and method name stored
 * as the reference's reflection metadata.
 */
package app.content2

import kotlin.coroutines.Continuation
import app.launcher2.MiscUtilKt
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The superclass gets arity 2, the owner as bound receiver, metadata from ownerClassFor and
 * nameFor, and flags 0; because this runs in the constructor call, those helpers can depend only
 * on kind.
 */
class WriteFunctionAdapter(
    owner: Any,
    val kind: Int
) : FunctionReferenceImpl(
    2,
    owner,
    ownerClassFor(kind),
    nameFor(kind),
    nameFor(kind) + METHOD_DESCRIPTOR,
    0
), Function2<List<*>, Continuation<Any?>, Any?> {

    /**
     * A receiver of the wrong DAO type for the kind throws ClassCastException before any
     * transaction starts, and the value from executeInTransaction is returned unchanged.
     */
    fun invokeTarget(list: List<*>, continuation: Continuation<Any?>): Any? {
        return when (kind) {
                0 -> {
                    // Kinds 0 and 1 build the same CohortCallable and differ only in the number
                    // passed as its third argument.
                    val dao = receiver as ScreenCellDao
                    MiscUtilKt.executeInTransaction(dao.database, CohortCallable(dao, list, 0), continuation)
                }

                1 -> {
                    val dao = receiver as ScreenCellDao
                    MiscUtilKt.executeInTransaction(dao.database, CohortCallable(dao, list, 1), continuation)
                }

                // Kinds 2 to 5 hand WallpaperDeleteCallable 1, 3, 2 and 4, so kind 4, named
                // insertContentPreviews in the metadata, builds WallpaperDeleteCallable(dao, list,
                // 2).
                2 -> {
                    val dao = receiver as LiveWallpaperPreviewDao
                    MiscUtilKt.executeInTransaction(dao.database, WallpaperDeleteCallable(dao, list, 1), continuation)
                }

                3 -> {
                    val dao = receiver as LiveWallpaperPreviewDao
                    MiscUtilKt.executeInTransaction(dao.database, WallpaperDeleteCallable(dao, list, 3), continuation)
                }

                4 -> {
                    val dao = receiver as LiveWallpaperPreviewDao
                    MiscUtilKt.executeInTransaction(dao.database, WallpaperDeleteCallable(dao, list, 2), continuation)
                }

                5 -> {
                    val dao = receiver as LiveWallpaperPreviewDao
                    MiscUtilKt.executeInTransaction(dao.database, WallpaperDeleteCallable(dao, list, 4), continuation)
                }

                6 -> {
                    val dao = receiver as LocalizationDao
                    MiscUtilKt.executeInTransaction(dao.database, LocalizationTask(dao, list, 0), continuation)
                }

                7 -> {
                    val dao = receiver as LocalizationDao
                    MiscUtilKt.executeInTransaction(dao.database, LocalizationTask(dao, list, 1), continuation)
                }

                8 -> {
                    val dao = receiver as CellDao
                    // This second cast requires the ThemeDaoImpl implementation, not just any
                    // CellDao.
                    dao as ThemeDaoImpl
                    // After the cast above, dao is smart-cast to ThemeDaoImpl for the rest of this
                    // branch.
                    MiscUtilKt.executeInTransaction(dao.database, DatabaseWriteCallable(dao, list, 0), continuation)
                }

                9 -> {
                    val dao = receiver as CellDao
                    dao as ThemeDaoImpl
                    MiscUtilKt.executeInTransaction(dao.database, DatabaseWriteCallable(dao, list, 1), continuation)
                }

                10 -> {
                    // Kinds 10 to 13 follow the same 1, 3, 2, 4 order as kinds 2 to 5, here with
                    // ContentCategoryTask.
                    val dao = receiver as ContentDao2
                    MiscUtilKt.executeInTransaction(dao.database, ContentCategoryTask(dao, list, 1), continuation)
                }

                11 -> {
                    val dao = receiver as ContentDao2
                    MiscUtilKt.executeInTransaction(dao.database, ContentCategoryTask(dao, list, 3), continuation)
                }

                12 -> {
                    val dao = receiver as ContentDao2
                    MiscUtilKt.executeInTransaction(dao.database, ContentCategoryTask(dao, list, 2), continuation)
                }

                13 -> {
                    val dao = receiver as ContentDao2
                    MiscUtilKt.executeInTransaction(dao.database, ContentCategoryTask(dao, list, 4), continuation)
                }

                14 -> {
                    val dao = receiver as ContentDao
                    // As with kinds 8 and 9, a second cast narrows the receiver, here to
                    // WallpaperContentDaoImpl, and kinds 14 to 17 again pass 1, 3, 2, 4 to
                    // ContentCategoryWriter.
                    dao as WallpaperContentDaoImpl
                    MiscUtilKt.executeInTransaction(dao.database, ContentCategoryWriter(dao, list, 1), continuation)
                }

                15 -> {
                    val dao = receiver as ContentDao
                    dao as WallpaperContentDaoImpl
                    MiscUtilKt.executeInTransaction(dao.database, ContentCategoryWriter(dao, list, 3), continuation)
                }

                16 -> {
                    val dao = receiver as ContentDao
                    dao as WallpaperContentDaoImpl
                    MiscUtilKt.executeInTransaction(dao.database, ContentCategoryWriter(dao, list, 2), continuation)
                }

                17 -> {
                    val dao = receiver as ContentDao
                    dao as WallpaperContentDaoImpl
                    MiscUtilKt.executeInTransaction(dao.database, ContentCategoryWriter(dao, list, 4), continuation)
                }

                18 -> {
                    val dao = receiver as ScreenCellBatchDao
                    MiscUtilKt.executeInTransaction(dao.database, ScreenCellTransaction(dao, list, 0), continuation)
                }

                else -> {
                    // Kind 19 and every number outside 0 to 18, negatives included, end here and
                    // pass 1.
                    val dao = receiver as ScreenCellBatchDao
                    MiscUtilKt.executeInTransaction(dao.database, ScreenCellTransaction(dao, list, 1), continuation)
                }
            }
    }

    override fun invoke(p1: List<*>, p2: Continuation<Any?>): Any? {
        return invokeTarget(p1, p2)
    }

    // Reflection metadata of the DAO method each kind refers to.
    companion object {
        /**
         * JVM descriptor of a method taking a List and a Continuation and returning Object, the
         * shape of a suspending function with one List parameter; the name from nameFor is put in
         * front of it.
         */
        private const val METHOD_DESCRIPTOR =
            "(Ljava/util/List;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"

        /**
         * Kind 0 and any unlisted number fall to ContentCohortDao, the same class as kind 1.
         */
        private fun ownerClassFor(kind: Int): Class<*> = when (kind) {
            1 -> ContentCohortDao::class.java
            2, 3, 4, 5 -> LiveWallpaperPreviewDao::class.java
            6, 7 -> LocalizationDao::class.java
            8, 9 -> CellDao::class.java
            10, 11, 12, 13 -> ContentDao2::class.java
            14, 15, 16, 17 -> ContentDao::class.java
            18, 19 -> ScreenCellBatchDao::class.java
            else -> ContentCohortDao::class.java
        }

        /**
         * Several kinds share a name, such as insertContentCategories for kinds 2, 10 and 14, and
         * differ only in the owner class from ownerClassFor; kind 0 and any unlisted number get
         * insertContentCohorts.
         */
        private fun nameFor(kind: Int): String = when (kind) {
            1 -> "updateContentCohorts"
            2 -> "insertContentCategories"
            3 -> "updateContentCategories"
            4 -> "insertContentPreviews"
            5 -> "updateContentPreviews"
            6 -> "insertLocalizationContent"
            7 -> "updateLocalizationContent"
            8 -> "insertCells"
            9 -> "updateCells"
            10 -> "insertContentCategories"
            11 -> "updateContentCategories"
            12 -> "insertContentPreviews"
            13 -> "updateContentPreviews"
            14 -> "insertContentCategories"
            15 -> "updateContentCategories"
            16 -> "insertContentPreviews"
            17 -> "updateContentPreviews"
            18 -> "insertWidgetOnScreens"
            19 -> "update"
            else -> "insertContentCohorts"
        }
    }
}
