/*
 * Opens the SQLite database through DbOpenHelper under the name in
 * DatabaseConfig.DatabasePathOwner and keeps the database, DaoMaster and DaoSession in static
 * fields for shared use.
 */
package app.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import app.db.DaoMaster;
import app.db.DaoSession;
import app.util.DatabaseConfig;

public class DatabaseManager {

    public static DatabaseManager instance;
    public static DaoSession session = null;
    public DbOpenHelper helper = null;
    public static DaoMaster daoMaster = null;
    public static SQLiteDatabase database = null;

    public static DatabaseManager getInstance() {
        if (instance == null)
            instance = new DatabaseManager();
        return instance;
    }

    public final void openDatabase(Context context) {
        try {
            helper = new DbOpenHelper(context,
                    DatabaseConfig.DatabasePathOwner + "", null);
            database = helper.getWritableDatabase();
            // DaoMaster and session are built only while still null, so a repeated open replaces
            // helper and database but keeps the first session.
            if (daoMaster == null)
                daoMaster = new DaoMaster(database);
            if (session == null)
                session = daoMaster.newSession();
        } catch (Exception e) {
            // Errors are printed and swallowed; on failure session can stay null.
            e.printStackTrace();
        }
    }

    public void initialize(Context context) {
        openDatabase(context);
    }
}
