/*
 * Maps AuthorizationEntity objects to the AD_TABLE table, keyed by OWNER_ID. The table has two NOT
 * NULL numeric columns, TYPE and TIMESTAMP, among the nullable text columns NAME, CODE and REMARK.
 * bindValues fills a reused statement in column order, readEntity rebuilds or refreshes an object
 * from a cursor row, and updateKeyAfterInsert copies the rowid SQLite picks into ownerId after an
 * insert.
 */
package com.jalderia.rtcchat.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import app.database.AuthorizationEntity;
import app.db.DaoSession;

/**
 * DAO for table "AD_TABLE", which holds {@link AuthorizationEntity} rows.
 */
public class adTableDao extends AbstractDao<AuthorizationEntity, Long> {

    public static final String TABLENAME = "AD_TABLE";

    /**
     * Properties of entity AuthorizationEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property OwnerId = new Property(0, Long.class, "ownerId", true, "OWNER_ID");
        public final static Property Type = new Property(1, int.class, "type", false, "TYPE");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property Code = new Property(3, String.class, "code", false, "CODE");
        public final static Property Remark = new Property(4, String.class, "remark", false, "REMARK");
        /**
         * TIMESTAMP is a Java long stored in an INTEGER column. Property ordinal 5 is both cursor
         * offset 5 and bind index 6.
         */
        public final static Property Timestamp = new Property(5, long.class, "timestamp", false, "TIMESTAMP");
    }


    public adTableDao(DaoConfig config) {
        super(config);
    }

    public adTableDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The NOT NULL columns line up with the primitive fields type and timestamp, which can
        // never be null in Java, so their reads and binds skip null checks.
        db.execSQL("CREATE TABLE " + constraint + "\"AD_TABLE\" (" + //
                "\"OWNER_ID\" INTEGER PRIMARY KEY ," + // 0: ownerId
                "\"TYPE\" INTEGER NOT NULL ," + // 1: type
                "\"NAME\" TEXT," + // 2: name
                "\"CODE\" TEXT," + // 3: code
                "\"REMARK\" TEXT," + // 4: remark
                "\"TIMESTAMP\" INTEGER NOT NULL);"); // 5: timestamp
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"AD_TABLE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AuthorizationEntity entity) {
        // greenDAO reuses statement objects. Clearing them first makes every skipped nullable
        // field bind as NULL instead of keeping the previous row's value.
        stmt.clearBindings();

        Long ownerId = entity.getOwnerId();
        if (ownerId != null) {
            stmt.bindLong(1, ownerId);
        }
        // Primitive fields are bound unconditionally, so an entity whose type was never set is
        // stored with TYPE 0.
        stmt.bindLong(2, entity.getType());

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }

        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(4, code);
        }

        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(5, remark);
        }
        // Bound last, at index 6, because this is the sixth column. SQLite accepts mixed types in
        // a column, so a wrong index here would put the timestamp into another column without an
        // error.
        stmt.bindLong(6, entity.getTimestamp());
    }

    /**
     * Same sequence as the overload above, for Android's SQLiteStatement; both must be changed
     * together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, AuthorizationEntity entity) {
        stmt.clearBindings();

        Long ownerId = entity.getOwnerId();
        if (ownerId != null) {
            stmt.bindLong(1, ownerId);
        }
        stmt.bindLong(2, entity.getType());

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }

        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(4, code);
        }

        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(5, remark);
        }
        stmt.bindLong(6, entity.getTimestamp());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public AuthorizationEntity readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow column order. For a row at offset 0 with NULL NAME and
        // CODE, ownerId comes from column 0, type from 1, name and code are null, remark comes
        // from 4 and timestamp from 5.
        AuthorizationEntity entity = new AuthorizationEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // ownerId
            cursor.getInt(offset + 1), // type
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // code
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // remark
            cursor.getLong(offset + 5) // timestamp
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, AuthorizationEntity entity, int offset) {
        entity.setOwnerId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setType(cursor.getInt(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCode(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setRemark(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTimestamp(cursor.getLong(offset + 5));
    }

    @Override
    protected final Long updateKeyAfterInsert(AuthorizationEntity entity, long rowId) {
        // rowId is the value SQLite returned for the insert. Storing it in ownerId lets the same
        // object be updated or deleted by key afterwards.
        entity.setOwnerId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(AuthorizationEntity entity) {
        if (entity != null) {
            return entity.getOwnerId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(AuthorizationEntity entity) {
        // A set ownerId makes greenDAO's save update the row, and an unset one makes it insert.
        return entity.getOwnerId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
