package com.valdavio.domain.orm;

import android.app.Application;

import com.valdavio.domain.pojo.RecentSuburb;
import com.valdavio.domain.pojo.Suburb;
import com.j256.ormlite.android.AndroidConnectionSource;
import com.j256.ormlite.android.DatabaseTableConfigUtil;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.DaoManager;
import com.j256.ormlite.table.DatabaseTableConfig;
import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.sql.SQLException;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * One instance per graph, shared by every caller; see close().
 */
@Singleton
public class OrmDbHelper extends SQLiteAssetHelper {

    public static final String DATABASE_NAME = "domain_mobile.db";

    // any time you make changes to your database objects,
    // you will have to increase the database version
    public static final int DATABASE_VERSION = 1;
    /**
     * Built from this helper, so all DAOs share the helper's database.
     */
    protected AndroidConnectionSource mConnectionSource = new AndroidConnectionSource(this);

    // DAOs are created lazily on first access
    private Dao<Suburb, Integer> mSuburbDao = null;
    private Dao<RecentSuburb, Integer> mRecentSuburbDao = null;

    @Inject
    public OrmDbHelper(Application context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void close() {
        // Always throws, so no caller can close the single shared instance; it has to stay open
        // for the app's lifetime.
        throw new IllegalStateException("Attempt to close  singleton OrmDbHelper");
    }

    public Dao<Suburb, Integer> getSuburbDao() throws SQLException {
        // The DAO is created on first use and then kept in this field.
        if (mSuburbDao == null) {
            mSuburbDao = getDao(Suburb.class);
        }
        return mSuburbDao;
    }

    public Dao<RecentSuburb, Integer> getRecentSuburbDao() throws SQLException {
        if (mRecentSuburbDao == null) {
            mRecentSuburbDao = getDao(RecentSuburb.class);
        }
        return mRecentSuburbDao;
    }

    /**
     * Get the Dao for our classes and it will be created. The dao is also cached in the DaoManager so calling it 2+ times will get the same
     * reference.
     */
    private <D extends Dao<T, ?>, T> D getDao(Class<T> clazz) throws SQLException {
        D dao;
        // Reuse a DAO that DaoManager already cached for this connection source before building a
        // new one.
        Dao<T, ?> lookupDao = DaoManager.lookupDao(mConnectionSource, clazz);
        if (lookupDao != null) {
            dao = (D) lookupDao;
        } else {
            DatabaseTableConfig<T> config;
            config = DatabaseTableConfigUtil.fromClass(mConnectionSource, clazz);
            // A null config falls back to creating the DAO straight from the class.
            if (config == null) {
                dao = (D) DaoManager.createDao(mConnectionSource, clazz);
            } else {
                dao = (D) DaoManager.createDao(mConnectionSource, config);
            }
        }
        return dao;
    }
}
