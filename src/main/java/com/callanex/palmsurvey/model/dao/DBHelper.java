/*
 * Opens the app's SQLite database through ORMLite and keeps one helper per application context.
 * getInstance reads its context from PalmSurveyApplication, so it must run after the application's
 * onCreate has stored that context. Schema creation and upgrade both loop over TABLES.
 */
package com.callanex.palmsurvey.model.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.callanex.palmsurvey.PalmSurveyApplication;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;

/**
 * The app's one ORMLite database, over the four @DatabaseTable classes of this package.
 */
public class DBHelper extends OrmLiteSqliteOpenHelper {
    private static final String DATABASE_NAME = "palmsurvey.db";
    private static final int DATABASE_VERSION = 1;
    private static final Class<?>[] TABLES = {UserInfo.class, QuestionInfo.class, QuestionInfoChoice.class, QuestionCacheInfo.class};

    /**
     * Replaced whenever its stored context differs from the current application context.
     */
    private static DBHelper instance;
    private final Context context;

    private DBHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.context = context;
    }

    /**
     * One helper for the running application; a new application gets a new one.
     */
    public static synchronized DBHelper getInstance() {
        Context context = PalmSurveyApplication.getContext();
        if (instance == null || instance.context != context) {
            instance = new DBHelper(context);
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        try {
            for (Class<?> table : TABLES) {
                TableUtils.createTable(connectionSource, table);
            }
        } catch (SQLException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        try {
            for (Class<?> table : TABLES) {
                // Passing true makes dropTable ignore errors, so a table missing from the old file
                // does not stop the rest being dropped.
                TableUtils.dropTable(connectionSource, table, true);
            }
        } catch (SQLException e) {
            throw new RuntimeException(e);
        }
        // An upgrade drops all four tables, losing their rows, and then recreates them empty;
        // raising DATABASE_VERSION to 2 does this once, on the next open.
        onCreate(database, connectionSource);
    }
}
