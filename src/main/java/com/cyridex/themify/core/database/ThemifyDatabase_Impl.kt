/*
 * Concrete Room database behind ThemifyDatabase. Each DAO accessor builds its DAO on the first
 * call and caches it in a volatile field, with a lock-free read followed by a synchronized
 * re-check. createOpenHelper hands a RoomOpenHelper built on OpenDelegate, which receives this
 * instance, to the configured SQLite factory. The internal on-methods pass open-helper events on
 * to the registered callbacks. The invalidation tracker and clearAllTables list the same fifteen
 * tables, so a new table has to be added to both.
 */
package com.cyridex.themify.core.database

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import app.content2.AdsImpressionDao
import app.content2.BadgeDao
import app.content2.CellDao
import app.content2.ContentCohortDao
import app.content2.ContentDao
import app.content2.ContentDao2
import app.content2.ContentStatementHolder
import app.content2.LiveWallpaperPreviewDao
import app.content2.LocalizationDao
import app.content2.NotificationBadgeDao
import app.content2.ScreenCellBatchDao
import app.content2.ScreenCellDao
import app.content2.ThemeDao
import app.content2.ThemeDaoImpl
import app.content2.UnblockedContentDao
import app.content2.WallpaperContentDaoImpl
import java.util.Collections
import roomdelegate.OpenDelegate

class ThemifyDatabase_Impl : ThemifyDatabase() {

    /**
     * Volatile makes a DAO written inside the lock visible to threads that read the field without
     * the lock. Each field stays null until its accessor first runs.
     */
    @Volatile
    private var contentCategoryDao: ContentDao2? = null

    /**
     * Typed as the concrete WallpaperContentDaoImpl that getLocalizationDao builds and returns as
     * a ContentDao; the fields for ThemeDaoImpl and ThemeDao below follow the same idea.
     */
    @Volatile
    private var localizationDao: WallpaperContentDaoImpl? = null

    @Volatile
    private var screenCellDao: LiveWallpaperPreviewDao? = null

    @Volatile
    private var availableWidgetDao: ThemeDaoImpl? = null

    @Volatile
    private var contentCohortDao: ThemeDao? = null

    @Volatile
    private var unblockedContentDao: ScreenCellBatchDao? = null

    @Volatile
    private var premiumStatusDao: ContentStatementHolder? = null

    @Volatile
    private var liveWallpaperDao: UnblockedContentDao? = null

    @Volatile
    private var notificationBadgeDao: LocalizationDao? = null

    @Volatile
    private var widgetDao: ScreenCellDao? = null

    /**
     * Holds the NotificationBadgeDao that getAdsImpressionDao returns as an AdsImpressionDao.
     */
    @Volatile
    private var adsImpressionDao: NotificationBadgeDao? = null

    @Volatile
    private var blockerAdsDao: BadgeDao? = null

    /**
     * Writes to the listed tables notify the tracker's observers. Both maps are empty because no
     * table has a full-text shadow table and no view reads from these tables.
     */
    override fun createInvalidationTracker(): InvalidationTracker {
        val _shadowTablesMap: HashMap<String, String> = HashMap(0)
        val _viewTables: HashMap<String, Set<String>> = HashMap(0)
        // These fifteen names must stay the same set as TABLES below.
        return InvalidationTracker(
            this,
            _shadowTablesMap,
            _viewTables,
            "content_category",
            "content_preview",
            "wallpaper_content_category",
            "wallpaper_content_preview",
            "screen_cell",
            "available_widget",
            "widget_on_screen_data",
            "premium_status",
            "unblocked_content_by_ads",
            "live_wallpaper_content_category",
            "live_wallpaper_content_preview",
            "localization_content",
            "content_cohort",
            "notification_badge",
            "ads_impression",
        )
    }

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // RoomOpenHelper gets the delegate that creates and migrates the schema, plus the current
        // and legacy identity hashes that it compares with the hash stored in the file on open.
        val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(
            config,
            OpenDelegate(this, 21, 1),
            "bac5facdd26ee11d594b3f68f12e9c30",
            "7df97200676a1b9c4056c3e60829ef07",
        )
        // With useNoBackupDirectory false the file sits in the normal databases directory; with
        // allowDataLossOnRecovery false the helper may not delete the file to recover from an open
        // failure.
        val _sqliteConfig: SupportSQLiteOpenHelper.Configuration = SupportSQLiteOpenHelper.Configuration(
            context = config.context,
            name = config.name,
            callback = _openCallback,
            useNoBackupDirectory = false,
            allowDataLossOnRecovery = false,
        )
        return config.sqliteOpenHelperFactory.create(_sqliteConfig)
    }

    override fun getAutoMigrations(
        autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>,
    ): List<Migration> {
        // No auto-migrations are declared, so no auto-migration specs are required either.
        return listOf()
    }

    override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> = HashSet()

    override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        // Room uses this map to check that each DAO's provided type converters were added to the
        // builder. Every list is empty, so none is required. The keys are the twelve DAO types
        // that the accessors return.
        val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap()
        _typeConvertersMap.put(ContentDao2::class.java, Collections.emptyList())
        _typeConvertersMap.put(ContentDao::class.java, Collections.emptyList())
        _typeConvertersMap.put(LiveWallpaperPreviewDao::class.java, Collections.emptyList())
        _typeConvertersMap.put(CellDao::class.java, Collections.emptyList())
        _typeConvertersMap.put(ContentCohortDao::class.java, Collections.emptyList())
        _typeConvertersMap.put(ScreenCellBatchDao::class.java, Collections.emptyList())
        _typeConvertersMap.put(ContentStatementHolder::class.java, Collections.emptyList())
        _typeConvertersMap.put(UnblockedContentDao::class.java, Collections.emptyList())
        _typeConvertersMap.put(LocalizationDao::class.java, Collections.emptyList())
        _typeConvertersMap.put(ScreenCellDao::class.java, Collections.emptyList())
        _typeConvertersMap.put(AdsImpressionDao::class.java, Collections.emptyList())
        _typeConvertersMap.put(BadgeDao::class.java, Collections.emptyList())
        return _typeConvertersMap
    }

    public override fun getContentCategoryDao(): ContentDao2 {
        // Fast path: once the field is set, the cached DAO comes back without taking the lock.
        contentCategoryDao?.let { return it }
        // The re-check inside the lock matters: two threads that both saw null on the fast path
        // would otherwise each build a DAO, and one would overwrite the other. Every accessor
        // below repeats this pattern.
        return synchronized(this) {
            contentCategoryDao ?: ContentDao2(this).also { contentCategoryDao = it }
        }
    }

    public override fun getLiveWallpaperDao(): UnblockedContentDao {
        liveWallpaperDao?.let { return it }
        return synchronized(this) {
            liveWallpaperDao ?: UnblockedContentDao(this).also { liveWallpaperDao = it }
        }
    }

    public override fun getLocalizationDao(): ContentDao {
        localizationDao?.let { return it }
        return synchronized(this) {
            localizationDao ?: WallpaperContentDaoImpl(this).also { localizationDao = it }
        }
    }

    public override fun getUnblockedContentDao(): ScreenCellBatchDao {
        unblockedContentDao?.let { return it }
        return synchronized(this) {
            unblockedContentDao ?: ScreenCellBatchDao(this).also { unblockedContentDao = it }
        }
    }

    public override fun getBlockerAdsDao(): BadgeDao {
        blockerAdsDao?.let { return it }
        return synchronized(this) {
            blockerAdsDao ?: BadgeDao(this).also { blockerAdsDao = it }
        }
    }

    public override fun getContentCohortDao(): ContentCohortDao {
        contentCohortDao?.let { return it }
        return synchronized(this) {
            contentCohortDao ?: ThemeDao(this).also { contentCohortDao = it }
        }
    }

    public override fun getWidgetDao(): ScreenCellDao {
        widgetDao?.let { return it }
        return synchronized(this) {
            widgetDao ?: ScreenCellDao(this).also { widgetDao = it }
        }
    }

    public override fun getScreenCellDao(): LiveWallpaperPreviewDao {
        screenCellDao?.let { return it }
        return synchronized(this) {
            screenCellDao ?: LiveWallpaperPreviewDao(this).also { screenCellDao = it }
        }
    }

    public override fun getNotificationBadgeDao(): LocalizationDao {
        notificationBadgeDao?.let { return it }
        return synchronized(this) {
            notificationBadgeDao ?: LocalizationDao(this).also { notificationBadgeDao = it }
        }
    }

    public override fun getAdsImpressionDao(): AdsImpressionDao {
        adsImpressionDao?.let { return it }
        return synchronized(this) {
            adsImpressionDao ?: NotificationBadgeDao(this).also { adsImpressionDao = it }
        }
    }

    public override fun getPremiumStatusDao(): ContentStatementHolder {
        premiumStatusDao?.let { return it }
        return synchronized(this) {
            premiumStatusDao ?: ContentStatementHolder(this).also { premiumStatusDao = it }
        }
    }

    public override fun getAvailableWidgetDao(): CellDao {
        availableWidgetDao?.let { return it }
        return synchronized(this) {
            availableWidgetDao ?: ThemeDaoImpl(this).also { availableWidgetDao = it }
        }
    }

    /** Empties every table in one transaction, then reclaims the file space. */
    override fun clearAllTables() {
        // Throws when called on the main thread unless main-thread queries were allowed on the
        // builder, since deleting every row and vacuuming can block.
        super.assertNotMainThread()
        val _db = super.openHelper.writableDatabase
        try {
            // All deletes share one transaction. If any DELETE throws, setTransactionSuccessful is
            // skipped and endTransaction rolls every table back.
            super.beginTransaction()
            for (table in TABLES) {
                // Backticks quote each table name. A DELETE without WHERE removes the rows but
                // keeps the table and its schema.
                _db.execSQL("DELETE FROM `$table`")
            }
            super.setTransactionSuccessful()
        } finally {
            super.endTransaction()
            // A FULL checkpoint moves the contents of the write-ahead log into the main file; the
            // cursor is closed at once because only the side effect is wanted.
            _db.query("PRAGMA wal_checkpoint(FULL)").close()
            // SQLite refuses VACUUM inside a transaction, so it is skipped while a caller's outer
            // transaction is still open, and the freed pages then stay in the file.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM")
            }
        }
    }

    /** The open callbacks Room runs through [OpenDelegate] once the file is created. */
    internal fun onCreated(db: SupportSQLiteDatabase) {
        mCallbacks?.forEach { it.onCreate(db) }
    }

    /** Keeps the open file, starts change tracking, then runs the open callbacks. */
    internal fun onOpened(db: SupportSQLiteDatabase) {
        // Order matters: the handle is stored first, the invalidation tracker is set up on it
        // next, and only then do the onOpen callbacks run, so any query they make is already
        // tracked.
        mDatabase = db
        internalInitInvalidationTracker(db)
        mCallbacks?.forEach { it.onOpen(db) }
    }

    /** The destructive-migration callbacks, run after [OpenDelegate] dropped the tables. */
    internal fun onTablesDropped(db: SupportSQLiteDatabase) {
        // Runs after the drop, so each callback sees the tables already gone.
        mCallbacks?.forEach { it.onDestructiveMigration(db) }
    }

    private companion object {
        /** The tables of the schema, the ones the invalidation tracker watches. */
        val TABLES = arrayOf(
            "content_category", "content_preview", "wallpaper_content_category", "wallpaper_content_preview",
            "screen_cell", "available_widget", "widget_on_screen_data", "premium_status", "unblocked_content_by_ads",
            "live_wallpaper_content_category", "live_wallpaper_content_preview", "localization_content",
            "content_cohort", "notification_badge", "ads_impression",
        )
    }
}
