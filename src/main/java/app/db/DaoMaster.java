/*
 * Sets up a greenDAO schema at version 1 that covers four tables, each reached through its own DAO
 * class. The static helpers create or drop the four tables in a fixed order. The constructor
 * registers the same four DAO classes so their configs land in daoConfigMap, and newSession passes
 * that map to a DaoSession. DevOpenHelper ties the same version number to the Android open helper
 * and builds the tables when a database is first created.
 */
package app.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.jalderia.rtcchat.greendao.AuthorizationDao;
import com.jalderia.rtcchat.greendao.BannerDao;
import com.jalderia.rtcchat.greendao.FacetableDao;
import com.jalderia.rtcchat.greendao.adTableDao;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DaoMaster extends AbstractDaoMaster {
    /**
     * With ifNotExists true each statement is guarded, so existing tables are left alone; with
     * false, a second call fails at the first table that already exists.
     */
    public static void createAllTables(Database db, boolean ifNotExists) {
        adTableDao.createTable(db, ifNotExists);
        AuthorizationDao.createTable(db, ifNotExists);
        BannerDao.createTable(db, ifNotExists);
        FacetableDao.createTable(db, ifNotExists);
    }

    public static void dropAllTables(Database db, boolean ifExists) {
        adTableDao.dropTable(db, ifExists);
        AuthorizationDao.dropTable(db, ifExists);
        BannerDao.dropTable(db, ifExists);
        FacetableDao.dropTable(db, ifExists);
    }

    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        // The version 1 passed here matches the one DevOpenHelper passes, so the master and the
        // helper agree on the schema version.
        super(db, 1);
        // DaoSession's constructor looks up each of these four classes in daoConfigMap, so a class
        // missing from here gives a null there.
        registerDaoClass(adTableDao.class);
        registerDaoClass(AuthorizationDao.class);
        registerDaoClass(BannerDao.class);
        registerDaoClass(FacetableDao.class);
    }

    @Override
    public DaoSession newSession() {
        // Without an argument, sessions use Session identity scope.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    public static abstract class DevOpenHelper extends DatabaseOpenHelper {
        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, 1);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version 1");
            // onCreate runs only for a newly created database, so the tables are created without
            // the IF NOT EXISTS guard.
            createAllTables(db, false);
        }
    }
}
