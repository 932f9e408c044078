/*
 * Declares the Room database as twelve abstract accessors, one per DAO type. ThemifyDatabase_Impl
 * overrides each accessor so that it hands out a single cached instance.
 */
package com.cyridex.themify.core.database

import androidx.room.RoomDatabase
import app.content2.AdsImpressionDao
import app.content2.BadgeDao
import app.content2.CellDao
import app.content2.ContentCohortDao
import app.content2.ContentDao
import app.content2.ContentDao2
import app.content2.ContentStatementHolder
import app.content2.LiveWallpaperPreviewDao
import app.content2.LocalizationDao
import app.content2.ScreenCellBatchDao
import app.content2.ScreenCellDao
import app.content2.UnblockedContentDao

/**
 * Go by the return types, not the names: getLocalizationDao, for example, returns ContentDao, and
 * getNotificationBadgeDao returns LocalizationDao.
 */
abstract class ThemifyDatabase : RoomDatabase() {

    abstract fun getContentCategoryDao(): ContentDao2

    abstract fun getLiveWallpaperDao(): UnblockedContentDao

    abstract fun getLocalizationDao(): ContentDao

    abstract fun getUnblockedContentDao(): ScreenCellBatchDao

    abstract fun getBlockerAdsDao(): BadgeDao

    abstract fun getContentCohortDao(): ContentCohortDao

    abstract fun getWidgetDao(): ScreenCellDao

    abstract fun getScreenCellDao(): LiveWallpaperPreviewDao

    abstract fun getNotificationBadgeDao(): LocalizationDao

    abstract fun getAdsImpressionDao(): AdsImpressionDao

    abstract fun getPremiumStatusDao(): ContentStatementHolder

    abstract fun getAvailableWidgetDao(): CellDao
}
