package app.content2;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Runs the job chosen by mode. Mode 0 deletes one unblocked_content_by_ads row through the DAO.
 * (The billing library's SKU-details query that R8 merged in as mode 1 is left to the library.)
 */
public final class SkuQueryTask implements Callable {

    /**
     * In mode 0, skuType, client and skus hold the preview id, category name and placement id
     * of the row.
     */
    public final Object target;
    public final String skuType;
    public final Object client;
    public final Object skus;

    public final int mode;

    public SkuQueryTask(UnblockedContentDao dao, String skuType, String client, String skus) {
        mode = 0;
        this.target = dao;
        this.skuType = skuType;
        this.client = client;
        this.skus = skus;
    }

    @Override
    public Object call() {
        SupportSQLiteStatement stmt;
        switch (mode) {
            case 0:
                UnblockedContentDao daoImpl =  (UnblockedContentDao) target;
                stmt = daoImpl.deleteAdapter.acquire();
                String adFormat = skuType;
                // A null value is bound as SQL NULL through v() instead of being passed to q().
                if (adFormat == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, adFormat);
                }
                String contentId = (String) client;
                if (contentId == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, contentId);
                }
                String unblockedUntil = (String) skus;
                if (unblockedUntil == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, unblockedUntil);
                }
                // q() runs only if D() returns without throwing. The finally block always calls
                // l() and hands stmt back through f(), even when D() fails.
                daoImpl.database.beginTransaction();
                try {
                    stmt.executeUpdateDelete();
                    ((UnblockedContentDao) target).database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    daoImpl.database.endTransaction();
                    daoImpl.deleteAdapter.release(stmt);
                }
            default:
                return null;
        }
    }
}
