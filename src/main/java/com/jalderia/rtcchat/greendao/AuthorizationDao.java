/*
 * Maps CacheEntry objects onto the AUTHORIZATION table for greenDAO. Properties fixes each
 * column's ordinal, bindValues writes an entity into an insert or update statement, and readEntity
 * and readKey turn a cursor row back into an object or its key. After an insert, greenDAO hands
 * the new row id to updateKeyAfterInsert, which writes it into ownerId. hasKey decides whether a
 * later save updates or inserts.
 */
package com.jalderia.rtcchat.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import app.database.CacheEntry;
import app.db.DaoSession;

/**
 * DAO for table "AUTHORIZATION", which holds {@link CacheEntry} rows.
 */
public class AuthorizationDao extends AbstractDao<CacheEntry, Long> {

    public static final String TABLENAME = "AUTHORIZATION";

    /**
     * Properties of entity CacheEntry.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first Property argument is the ordinal, which is also the column's position in the
         * row. readEntity reads column offset plus this number, and bindValues binds at this
         * number plus one.
         */
        public final static Property OwnerId = new Property(0, Long.class, "ownerId", true, "OWNER_ID");
        public final static Property Label = new Property(1, String.class, "label", false, "LABEL");
        public final static Property Status = new Property(2, int.class, "status", false, "STATUS");
    }


    public AuthorizationDao(DaoConfig config) {
        super(config);
    }

    public AuthorizationDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // INTEGER PRIMARY KEY makes OWNER_ID the SQLite rowid, so inserting with no ownerId lets
        // SQLite choose one, usually one above the current largest.
        db.execSQL("CREATE TABLE " + constraint + "\"AUTHORIZATION\" (" + //
                "\"OWNER_ID\" INTEGER PRIMARY KEY ," + // 0: ownerId
                "\"LABEL\" TEXT," + // 1: label
                "\"STATUS\" INTEGER NOT NULL);"); // 2: status
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"AUTHORIZATION\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CacheEntry entity) {
        // Statements are reused across entities. Clearing first means any field skipped below is
        // bound as NULL rather than keeping the previous entity's value.
        stmt.clearBindings();

        Long ownerId = entity.getOwnerId();
        if (ownerId != null) {
            stmt.bindLong(1, ownerId);
        }

        String label = entity.getLabel();
        if (label != null) {
            stmt.bindString(2, label);
        }
        // status is a primitive int, so it is bound every time and matches the NOT NULL column.
        stmt.bindLong(3, entity.getStatus());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CacheEntry entity) {
        stmt.clearBindings();

        Long ownerId = entity.getOwnerId();
        if (ownerId != null) {
            stmt.bindLong(1, ownerId);
        }

        String label = entity.getLabel();
        if (label != null) {
            stmt.bindString(2, label);
        }
        stmt.bindLong(3, entity.getStatus());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL key comes back as null, not as the 0 that getLong could give.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public CacheEntry readEntity(Cursor cursor, int offset) {
        CacheEntry entity = new CacheEntry( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // ownerId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // label
            cursor.getInt(offset + 2) // status
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, CacheEntry entity, int offset) {
        // Refreshes an existing object in place, using the same column order as the constructor
        // path above. status is read without a null check because its column is NOT NULL.
        entity.setOwnerId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setLabel(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setStatus(cursor.getInt(offset + 2));
    }

    @Override
    protected final Long updateKeyAfterInsert(CacheEntry entity, long rowId) {
        entity.setOwnerId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(CacheEntry entity) {
        if (entity != null) {
            return entity.getOwnerId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CacheEntry entity) {
        return entity.getOwnerId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
