/*
 * Opens the greenDAO schema like DevOpenHelper but routes version upgrades through
 * MigrationHelper, giving it callbacks that create and drop every table via DaoMaster.
 */
package app.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import app.db.DaoMaster;

import org.greenrobot.greendao.database.Database;

import com.github.yuweiguocn.library.greendao.MigrationHelper;

public class DbOpenHelper extends DaoMaster.DevOpenHelper {
    public DbOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        // Both callbacks forward the ifNotExists or ifExists flag unchanged to DaoMaster's static
        // helpers; the DAO class list passed last is empty.
        MigrationHelper.migrate(db, new MigrationHelper.ReCreateAllTableListener() {
                    @Override
                    public void onCreateAllTables(Database db, boolean ifNotExists) {
                        DaoMaster.createAllTables(db, ifNotExists);
                    }

                    @Override
                    public void onDropAllTables(Database db, boolean ifExists) {
                        DaoMaster.dropAllTables(db, ifExists);
                    }
                }
                , new Class[]{}
        );
    }
}
