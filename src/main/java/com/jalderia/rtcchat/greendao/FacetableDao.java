/*
 * Maps BannerEntity2 objects to the FACETABLE table, keyed by BANNER_ID with four nullable text
 * columns after it. bindValues copies an object into a reused statement, readEntity builds a new
 * object from a cursor row or overwrites an existing one, and readKey pulls only the key.
 * updateKeyAfterInsert and hasKey tie the key to greenDAO's insert and save: an object without a
 * bannerId is inserted and then receives the rowid SQLite chose.
 */
package com.jalderia.rtcchat.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import app.database.BannerEntity2;
import app.db.DaoSession;

/**
 * DAO for table "FACETABLE", which holds {@link BannerEntity2} rows.
 */
public class FacetableDao extends AbstractDao<BannerEntity2, Long> {

    public static final String TABLENAME = "FACETABLE";

    /**
     * Properties of entity BannerEntity2.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Property ordinals 0 to 4 must match both the CREATE TABLE column order and the cursor
         * offsets in readEntity. Bind positions are these ordinals plus one.
         */
        public final static Property BannerId = new Property(0, Long.class, "bannerId", true, "BANNER_ID");
        public final static Property ImageUrl = new Property(1, String.class, "imageUrl", false, "IMAGE_URL");
        public final static Property Title = new Property(2, String.class, "title", false, "TITLE");
        public final static Property Link = new Property(3, String.class, "link", false, "LINK");
        public final static Property Description = new Property(4, String.class, "description", false, "DESCRIPTION");
    }


    public FacetableDao(DaoConfig config) {
        super(config);
    }

    public FacetableDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // BANNER_ID is INTEGER PRIMARY KEY and so aliases the SQLite rowid. A row inserted without
        // it gets a rowid chosen by SQLite, for example 8 when the largest existing id is 7.
        db.execSQL("CREATE TABLE " + constraint + "\"FACETABLE\" (" + //
                "\"BANNER_ID\" INTEGER PRIMARY KEY ," + // 0: bannerId
                "\"IMAGE_URL\" TEXT," + // 1: imageUrl
                "\"TITLE\" TEXT," + // 2: title
                "\"LINK\" TEXT," + // 3: link
                "\"DESCRIPTION\" TEXT);"); // 4: description
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FACETABLE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BannerEntity2 entity) {
        // Needed because the statement is reused: without it, a BannerEntity2 with a null
        // description would be written with the description of the entity bound before it.
        stmt.clearBindings();

        Long bannerId = entity.getBannerId();
        if (bannerId != null) {
            stmt.bindLong(1, bannerId);
        }

        String imageUrl = entity.getImageUrl();
        if (imageUrl != null) {
            stmt.bindString(2, imageUrl);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }

        String link = entity.getLink();
        if (link != null) {
            stmt.bindString(4, link);
        }

        String description = entity.getDescription();
        if (description != null) {
            // Bind index 5 is ordinal 4 plus one, since statement parameters count from 1 while
            // Property ordinals count from 0.
            stmt.bindString(5, description);
        }
    }

    /**
     * Mirror of the binding above for Android's SQLiteStatement. greenDAO selects the overload by
     * statement type, so the two bodies must stay identical.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, BannerEntity2 entity) {
        stmt.clearBindings();

        Long bannerId = entity.getBannerId();
        if (bannerId != null) {
            stmt.bindLong(1, bannerId);
        }

        String imageUrl = entity.getImageUrl();
        if (imageUrl != null) {
            stmt.bindString(2, imageUrl);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }

        String link = entity.getLink();
        if (link != null) {
            stmt.bindString(4, link);
        }

        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(5, description);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads just the key column. A NULL there maps to null, so it is never taken for key 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public BannerEntity2 readEntity(Cursor cursor, int offset) {
        BannerEntity2 entity = new BannerEntity2( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // bannerId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // imageUrl
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // title
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // link
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // description
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, BannerEntity2 entity, int offset) {
        // Overwrites every field of an existing instance, setting a field to null when its column
        // is NULL, so no stale value survives a refresh.
        entity.setBannerId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setImageUrl(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLink(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDescription(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
    }

    @Override
    protected final Long updateKeyAfterInsert(BannerEntity2 entity, long rowId) {
        entity.setBannerId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(BannerEntity2 entity) {
        if (entity != null) {
            return entity.getBannerId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(BannerEntity2 entity) {
        // greenDAO's save relies on this: a non-null bannerId leads to an update, and a null one
        // leads to an insert.
        return entity.getBannerId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
