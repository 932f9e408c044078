/*
 * Holds the database handle, four adapters for live wallpaper previews built with selectors 0 and
 * 1, and two relation loaders. One loader fills per-category lists from
 * live_wallpaper_content_preview, and the other fills a key-to-entity map from
 * localization_content. Both change the caller's ArrayMap in place and hand more than 999 keys to
 * recursive calls in chunks. Each then builds one IN query with a placeholder per key and reads
 * the result rows by fixed column position.
 */
package app.content2;

import androidx.room.util.CursorUtil;
import android.database.Cursor;

import ads.blocker.ComposerDefaults;
import app.session.SubscriptionNavigator;
import app.wallpaper.details2.SqlPlaceholders;
import app.wallpaper2.LiveWallpaperPreviewEntity;
import com.cyridex.themify.core.database.ThemifyDatabase;
import content.PremiumStatus;
import localization2.LocalizationContentEntity;
import androidx.collection.ArrayMap;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.Map;

public final class LiveWallpaperPreviewDao {
    public final RoomDatabase database;
    public final ContentInsertAdapter2 __insertAdapterOfLiveWallpaperPreviewEntity;
    public final ContentInsertAdapter2 __insertionAdapterOfLiveWallpaperPreviewEntity_1;
    public final ContentUpdateAdapter2 __updateAdapterOfLiveWallpaperPreviewEntity;
    public final ContentUpdateAdapter2 __deleteAdapterOfLiveWallpaperPreviewEntity;
    public final ComposerDefaults converter = new ComposerDefaults();

    public LiveWallpaperPreviewDao(final ThemifyDatabase __db) {
        this.database = __db;
        this.__insertAdapterOfLiveWallpaperPreviewEntity = new ContentInsertAdapter2(this,__db,0);
        this.__insertionAdapterOfLiveWallpaperPreviewEntity_1 = new ContentInsertAdapter2(this,__db,1);
        this.__updateAdapterOfLiveWallpaperPreviewEntity = new ContentUpdateAdapter2(this,__db,0);
        this.__deleteAdapterOfLiveWallpaperPreviewEntity = new ContentUpdateAdapter2(this,__db,1);
    }

    /**
     * Appends each live_wallpaper_content_preview row whose category equals a key to that key's
     * list. The caller supplies one list per category, and keys without rows keep their lists as
     * they were.
     */
    public final void __fetchRelationshipliveWallpaperPreviewAslocalizationContentEntityAsliveWallpaperPreviewItemEntity(
            final ArrayMap<String, ArrayList<LiveWallpaperPreviewEntity>> _map) {
        if (_map.isEmpty()) {
            return;
        }
        // Large key sets are processed in chunks of 999
        if (_map.size() > 999) {
            // The chunk maps hold the caller's own list objects, so rows added during each
            // recursive call are already in the caller's lists and no putAll is needed. For
            // example, 2000 keys run as chunks of 999, 999 and 2.
            ArrayMap<String, ArrayList<LiveWallpaperPreviewEntity>> _tmpInnerMap = new ArrayMap<String, ArrayList<LiveWallpaperPreviewEntity>>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                // Both counters increase before the check, so a chunk is queried as soon as it
                // holds exactly 999 keys.
                if (_tmpIndex == 999) {
                    __fetchRelationshipliveWallpaperPreviewAslocalizationContentEntityAsliveWallpaperPreviewItemEntity(_tmpInnerMap);
                    _tmpInnerMap = new ArrayMap<String, ArrayList<LiveWallpaperPreviewEntity>>(999);
                    _tmpIndex = 0;
                }
            }
            // Queries any remainder below 999; an exact multiple leaves _tmpIndex at 0 and skips
            // this call.
            if (_tmpIndex > 0) {
                __fetchRelationshipliveWallpaperPreviewAslocalizationContentEntityAsliveWallpaperPreviewItemEntity(_tmpInnerMap);
            }
            return;
        }
        // The column order here sets the indexes 0 to 8 used below, with video_name and video_url
        // at 6 and 7 ahead of position at 8.
        final StringBuilder _stringBuilder = new StringBuilder("SELECT `id`,`category`,`version`,`premium`,`image_name`,`image_path`,`video_name`,`video_url`,`position` FROM `live_wallpaper_content_preview` WHERE `category` IN (");
        final int _inputSize = _map.size();
        SqlPlaceholders.appendPlaceholders(_inputSize, _stringBuilder);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        // The argument count and the placeholder count both come from _inputSize, so they always
        // agree.
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // keySet order supplies the values for placeholders 1 to n; a null key binds NULL, which
        // an IN test never matches.
        for (String _item : _map.keySet()) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        final Cursor _cursor = SubscriptionNavigator.queryCursor(database, _stmt, false);
        try {
            // category is found by name to look up the map entry; if it is absent, the early
            // return still closes the cursor through finally.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "category");
            if (_itemKeyIndex == -1) {
                return;
            }
            // These fixed positions rely on the SELECT list above rather than on lookups by column
            // name.
            final int _cursorIndexOfId = 0;
            final int _cursorIndexOfCategory = 1;
            final int _cursorIndexOfVersion = 2;
            final int _cursorIndexOfPremium = 3;
            final int _cursorIndexOfImageName = 4;
            final int _cursorIndexOfImagePath = 5;
            final int _cursorIndexOfVideoName = 6;
            final int _cursorIndexOfVideoUrl = 7;
            final int _cursorIndexOfPosition = 8;
            while (_cursor.moveToNext()) {
                final String _tmpKey;
                _tmpKey = _cursor.getString(_itemKeyIndex);
                // Rows for categories that are not in the map, or are mapped to null, are skipped.
                final ArrayList<LiveWallpaperPreviewEntity> _tmpRelation = _map.get(_tmpKey);
                if (_tmpRelation != null) {
                    final String _tmpId;
                    if (_cursor.isNull(_cursorIndexOfId)) {
                        _tmpId = null;
                    } else {
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                    }
                    final String _tmpCategory;
                    if (_cursor.isNull(_cursorIndexOfCategory)) {
                        _tmpCategory = null;
                    } else {
                        _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
                    }
                    final int _tmpVersion;
                    // version is read as a plain int with no null check, as is position below.
                    _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
                    final String _tmp;
                    if (_cursor.isNull(_cursorIndexOfPremium)) {
                        _tmp = null;
                    } else {
                        _tmp = _cursor.getString(_cursorIndexOfPremium);
                    }
                    final PremiumStatus _tmpPremium;
                    // Text premium values are turned back into PremiumStatus by the same static
                    // converter that ContentDao2 uses.
                    _tmpPremium = ComposerDefaults.parsePremiumStatus(_tmp);
                    final String _tmpImageName;
                    if (_cursor.isNull(_cursorIndexOfImageName)) {
                        _tmpImageName = null;
                    } else {
                        _tmpImageName = _cursor.getString(_cursorIndexOfImageName);
                    }
                    final String _tmpImagePath;
                    if (_cursor.isNull(_cursorIndexOfImagePath)) {
                        _tmpImagePath = null;
                    } else {
                        _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
                    }
                    final String _tmpVideoName;
                    if (_cursor.isNull(_cursorIndexOfVideoName)) {
                        _tmpVideoName = null;
                    } else {
                        _tmpVideoName = _cursor.getString(_cursorIndexOfVideoName);
                    }
                    final String _tmpVideoUrl;
                    if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
                        _tmpVideoUrl = null;
                    } else {
                        _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
                    }
                    final int _tmpPosition;
                    _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
                    final LiveWallpaperPreviewEntity _item_1 = new LiveWallpaperPreviewEntity(_tmpId, _tmpCategory, _tmpVersion, _tmpPremium, _tmpImageName, _tmpImagePath, _tmpVideoName, _tmpVideoUrl, _tmpPosition);
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Replaces the value of each key that has a localization_content row with an entity built from
     * that row. When several rows share a key, the last one read is kept.
     */
    public final void __fetchRelationshipliveWallpaperPreviewVideoAslocalizationContentEntity(
            final ArrayMap<String, LocalizationContentEntity> _map) {
        if (_map.isEmpty()) {
            return;
        }
        // Large key sets are processed in chunks of 999
        if (_map.size() > 999) {
            // Chunk maps start each key at null, and after the recursive call fills them, putAll
            // writes the values back into _map. Keys without a row therefore become null in _map
            // even if they held a value before. putAll only overwrites keys _map already has, so
            // its size and indexes stay fixed and keyAt remains valid during the loop.
            ArrayMap<String, LocalizationContentEntity> _tmpInnerMap = new ArrayMap<String, LocalizationContentEntity>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    __fetchRelationshipliveWallpaperPreviewVideoAslocalizationContentEntity(_tmpInnerMap);
                    _map.putAll((Map<? extends String, ? extends LocalizationContentEntity>) _tmpInnerMap);
                    _tmpInnerMap = new ArrayMap<String, LocalizationContentEntity>(999);
                    _tmpIndex = 0;
                }
            }
            // Queries the last partial chunk; for example, 1000 keys leave one key after the first
            // 999.
            if (_tmpIndex > 0) {
                __fetchRelationshipliveWallpaperPreviewVideoAslocalizationContentEntity(_tmpInnerMap);
                _map.putAll((Map<? extends String, ? extends LocalizationContentEntity>) _tmpInnerMap);
            }
            return;
        }
        // The column order gives the indexes 0 to 2 read below.
        final StringBuilder _stringBuilder = new StringBuilder("SELECT `key`,`language`,`value` FROM `localization_content` WHERE `key` IN (");
        final int _inputSize = _map.size();
        SqlPlaceholders.appendPlaceholders(_inputSize, _stringBuilder);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (String _item : _map.keySet()) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        final Cursor _cursor = SubscriptionNavigator.queryCursor(database, _stmt, false);
        try {
            // The key column is found by name to match rows to map entries; if it is absent,
            // nothing is written and finally still closes the cursor.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "key");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfKey = 0;
            final int _cursorIndexOfLanguage = 1;
            final int _cursorIndexOfValue = 2;
            while (_cursor.moveToNext()) {
                final String _tmpKey;
                _tmpKey = _cursor.getString(_itemKeyIndex);
                // Uses containsKey rather than get because the chunk values are still null at this
                // point.
                if (_map.containsKey(_tmpKey)) {
                    final String _tmpKey_1;
                    if (_cursor.isNull(_cursorIndexOfKey)) {
                        _tmpKey_1 = null;
                    } else {
                        _tmpKey_1 = _cursor.getString(_cursorIndexOfKey);
                    }
                    final String _tmpLanguage;
                    if (_cursor.isNull(_cursorIndexOfLanguage)) {
                        _tmpLanguage = null;
                    } else {
                        _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
                    }
                    final String _tmpValue;
                    if (_cursor.isNull(_cursorIndexOfValue)) {
                        _tmpValue = null;
                    } else {
                        _tmpValue = _cursor.getString(_cursorIndexOfValue);
                    }
                    final LocalizationContentEntity _item_1 = new LocalizationContentEntity(_tmpKey_1, _tmpLanguage, _tmpValue);
                    // Stores the entity under the cursor's key string, so only the values of keys
                    // already in _map change.
                    _map.put(_tmpKey, _item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }
}
