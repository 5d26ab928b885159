/*
 * Opens register_history.db at version 1 for ORMLite and creates the RegisterHistory table when
 * the file is first made. It also hands out one DAO per helper instance. If table creation fails,
 * the error is logged and no exception is thrown.
 */
package com.lanrelor.lsrmyy.hospital.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;

public class SqliteHelper extends OrmLiteSqliteOpenHelper {
    public static final String TAG = "SqliteHelper";
    private static final String DATA_BASE_NAME = "register_history.db";
    private static final int DATA_BASE_VERSION = 1;
    private Dao registerDao = null;

    public SqliteHelper(Context context) {
        super(context, DATA_BASE_NAME, null, DATA_BASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase database,
                         ConnectionSource connectionSource) {
        try {
            TableUtils.createTable(connectionSource, RegisterHistory.class);
        } catch (SQLException e) {
            e.printStackTrace();
            Log.e(TAG, "can not create table");
        }
    }

    /**
     * Has an empty body, so raising DATA_BASE_VERSION changes no schema.
     */
    @Override
    public void onUpgrade(SQLiteDatabase database,
                          ConnectionSource connectionSource, int oldVersion, int newVersion) {

    }

    @Override
    public void close() {
        super.close();
    }

    /**
     * Builds the DAO on first call and returns that same instance afterwards.
     */
    public Dao getRegisterDao() throws SQLException {
        if (registerDao == null) {
            registerDao = getDao(RegisterHistory.class);
        }
        return registerDao;
    }
}
