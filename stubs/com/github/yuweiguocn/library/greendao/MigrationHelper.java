// Replacement for GreenDaoUpgradeHelper (not served): schema upgrades that keep the stored rows.
package com.github.yuweiguocn.library.greendao;

import android.database.Cursor;
import android.text.TextUtils;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Upgrades the schema by recreating every table through the listener. The rows of the tables
 * whose DAOs are passed are copied aside first and put back afterwards, in the columns the old
 * and new table have in common (a new NOT NULL column without a default gets 0); the other tables
 * come back empty.
 */
public final class MigrationHelper {
    private static final String TEMP_SUFFIX = "_MIGRATION_TEMP";

    private MigrationHelper() {
    }

    @SafeVarargs
    public static void migrate(Database database, ReCreateAllTableListener listener,
                               Class<? extends AbstractDao<?, ?>>... daoClasses) {
        List<String> tables = new ArrayList<>();
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            tables.add(new DaoConfig(database, daoClass).tablename);
        }
        for (String table : tables) {
            database.execSQL("DROP TABLE IF EXISTS \"" + table + TEMP_SUFFIX + "\"");
            if (tableExists(database, table)) {
                database.execSQL("CREATE TEMPORARY TABLE \"" + table + TEMP_SUFFIX + "\" AS SELECT * FROM \"" + table + "\"");
            }
        }
        listener.onDropAllTables(database, true);
        listener.onCreateAllTables(database, false);
        for (String table : tables) {
            String temp = table + TEMP_SUFFIX;
            if (!tableExists(database, temp)) {
                continue;
            }
            Map<String, Boolean> oldColumns = columns(database, temp);
            List<String> into = new ArrayList<>();
            List<String> values = new ArrayList<>();
            for (Map.Entry<String, Boolean> column : columns(database, table).entrySet()) {
                if (oldColumns.containsKey(column.getKey())) {
                    into.add("\"" + column.getKey() + "\"");
                    values.add("\"" + column.getKey() + "\"");
                } else if (column.getValue()) {
                    into.add("\"" + column.getKey() + "\"");
                    values.add("0");
                }
            }
            if (!into.isEmpty()) {
                database.execSQL("INSERT INTO \"" + table + "\" (" + TextUtils.join(",", into) + ") SELECT "
                        + TextUtils.join(",", values) + " FROM \"" + temp + "\"");
            }
            database.execSQL("DROP TABLE \"" + temp + "\"");
        }
    }

    private static boolean tableExists(Database database, String table) {
        Cursor cursor = database.rawQuery("SELECT COUNT(*) FROM (SELECT name FROM sqlite_master"
                + " UNION ALL SELECT name FROM sqlite_temp_master) WHERE name = ?", new String[]{table});
        try {
            return cursor.moveToFirst() && cursor.getInt(0) > 0;
        } finally {
            cursor.close();
        }
    }

    /** The table's columns, each mapped to whether a copied row must give it a value (NOT NULL, no default). */
    private static Map<String, Boolean> columns(Database database, String table) {
        Map<String, Boolean> columns = new LinkedHashMap<>();
        Cursor cursor = database.rawQuery("PRAGMA table_info(\"" + table + "\")", null);
        try {
            while (cursor.moveToNext()) {
                boolean required = cursor.getInt(cursor.getColumnIndex("notnull")) == 1
                        && cursor.isNull(cursor.getColumnIndex("dflt_value"))
                        && cursor.getInt(cursor.getColumnIndex("pk")) == 0;
                columns.put(cursor.getString(cursor.getColumnIndex("name")), required);
            }
        } finally {
            cursor.close();
        }
        return columns;
    }

    /** Drops and creates the tables of the whole schema, e.g. through the DaoMaster. */
    public interface ReCreateAllTableListener {
        void onCreateAllTables(Database db, boolean ifNotExists);

        void onDropAllTables(Database db, boolean ifExists);
    }
}
