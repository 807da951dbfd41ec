/*
 * OrmLite SQLite helper for one database file, holding a single AccountEntity table, shared
 * through a static instance. setContext must be called once before getInstance, and close clears
 * the instance so setContext can run again. The generic methods wrap Dao calls for any entity
 * class. Most of them catch SQLException, log it at debug level and return false, 0 or null
 * instead of throwing, so callers cannot tell an error from an empty result. The map-based queries
 * build an AND of equality clauses in the map's iteration order, and an empty or null map means no
 * filter at all.
 */
package com.melmelia.kfwy.data.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.melmelia.kfwy.data.entity.AccountEntity;
import com.melmelia.kfwy.util.JsonUtils;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.logger.Logger;
import com.j256.ormlite.logger.LoggerFactory;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.j256.ormlite.stmt.Where;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

public class CacheApi extends OrmLiteSqliteOpenHelper {

    /**
     * Raising this number makes SQLite call onUpgrade on existing installs, which drops the
     * account table and loses the cached account.
     */
    private static final int VERSION = 3;
    private static final String DATABASE_NAME = "tb_kfwy_user.db";
    private static final Logger mLogger = LoggerFactory.getLogger(CacheApi.class);

    private static CacheApi mInstance;
    private static Context mContext;

    public CacheApi(Context context) {
        super(context, DATABASE_NAME, null, VERSION);
    }

    /**
     * Throws if an instance already exists, so it can only be called once per lifetime of the
     * helper.
     */
    public static synchronized void setContext(Context context) {
        if (mInstance != null) {
            throw new IllegalStateException("Context was " + mInstance + " but to be set to " + context);
        }

        mContext = context;
        mInstance = new CacheApi(mContext);
    }

    /**
     * Throws until setContext has run, and again after close().
     */
    public synchronized static CacheApi getInstance() {
        if (mInstance == null) {
            throw new IllegalStateException("Call setContext(Context) to create CacheApi instance!!!");
        }

        return mInstance;
    }

    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        try {
            TableUtils.createTableIfNotExists(connectionSource, AccountEntity.class);

        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        try {
            TableUtils.dropTable(connectionSource, AccountEntity.class, true);
            onCreate(database, connectionSource);

        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void close() {
        super.close();
        mContext = null;
        mInstance = null;
    }

    /**
     * createOrUpdate inserts when no row has the entity's id and updates otherwise. true means
     * either happened, and a null entity or an SQL error gives false.
     */
    public <T> boolean addCache(Class<T> clazz, T entity) {
        if (entity != null) {
            try {
                Dao<T, Object> dao = getDao(clazz);
                Dao.CreateOrUpdateStatus status = dao.createOrUpdate(entity);
                if (status.isCreated() || status.isUpdated()) {
                    return true;
                }

            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * All createOrUpdate calls run inside one callBatchTasks batch. The result is true once the
     * batch finishes, without checking each row's status. A null or empty list returns false
     * without touching the database, and any exception is logged along with the list serialized to
     * JSON.
     */
    public <T, ID> boolean addCache(final Class<T> clazz, final List<T> entities) {
        if (entities != null && !entities.isEmpty()) {
            try {
                final Dao<T, ID> entityDao = getDao(clazz);
                entityDao.callBatchTasks(new Callable<Void>() {
                    public Void call() throws Exception {
                        for (T t : entities) {
                            entityDao.createOrUpdate(t);
                        }
                        return null;
                    }
                });

                return true;
            } catch (Exception e) {
                mLogger.debug(CacheApi.class.getName() + "#addCache(" + JsonUtils.serialize(entities)
                        + ") error occurred!!!", e);
            }
        }

        return false;
    }

    /**
     * Deletes by the entity's id and returns the number of rows removed, or 0 for a null entity or
     * an error. The list overload below works the same way for many entities.
     */
    public <T, ID> int removeCache(Class<T> clazz, T entity) {
        if (entity != null) {
            try {
                Dao<T, ID> dao = getDao(clazz);
                return dao.delete(entity);
            } catch (SQLException e) {
                mLogger.debug(CacheApi.class.getName() + "#removeCache(" + JsonUtils.serialize(entity)
                        + ") error occurred!!!", e);
            }
        }

        return 0;
    }

    public <T, ID> int removeCache(Class<T> clazz, List<T> list) {
        if (list != null && !list.isEmpty()) {
            try {
                Dao<T, ID> dao = getDao(clazz);
                return dao.delete(list);
            } catch (SQLException e) {
                mLogger.debug(CacheApi.class.getName() + "#removeCache(" + JsonUtils.serialize(list)
                        + ") error occurred!!!", e);
            }
        }

        return 0;
    }

    /**
     * Returns 0 on error as well as for an empty table. AccountApi.saveAccount relies on this
     * count to choose between insert and update.
     */
    public <T> long countOf(Class<T> clazz) {
        long count = 0;
        try {
            Dao<T, Object> dao = getDao(clazz);
            count = dao.countOf();

        } catch (SQLException e) {
            mLogger.debug(CacheApi.class.getName() + "#countOf(" + clazz + ") error occurred!!!");
        }

        return count;
    }

    /**
     * Counts the rows whose column equals value, for example 2 when two rows have that value.
     */
    public <T, ID> long countOfEq(Class<T> clazz, String columnName, Object value) {
        long count = 0;
        try {
            Dao<T, ID> dao = getDao(clazz);
            QueryBuilder<T, ID> builder = dao.queryBuilder();
            Where<T, ID> where = builder.where();
            where.eq(columnName, value);
            count = builder.countOf();
        } catch (SQLException e) {
            mLogger.debug(CacheApi.class.getName() + "#countOfEq(" + clazz + ") error occurred!!!", e);
        }

        return count;
    }

    public <T, ID> long countOfEq(Class<T> clazz, HashMap<String, Object> equals) {
        // An empty or null map adds no WHERE clause, so all rows are counted.
        long count = 0;
        try {
            Dao<T, ID> dao = getDao(clazz);
            QueryBuilder<T, ID> builder = dao.queryBuilder();

            if (equals != null && !equals.isEmpty()) {
                Where<T, ID> where = builder.where();

                Set<Map.Entry<String, Object>> entries = equals.entrySet();
                // Each entry adds its own eq clause, and and(n) then joins the n most recent
                // clauses. So {a=1, b=2} becomes a = 1 AND b = 2, and a single entry keeps its one
                // clause as it is.
                for (Map.Entry<String, Object> entry : entries) {
                    where.eq(entry.getKey(), entry.getValue());
                }
                // combine all conditions with AND
                if (equals.size() > 1) {
                    where.and(equals.size());
                }
            }

            count = builder.countOf();
        } catch (SQLException e) {
            mLogger.debug(CacheApi.class.getName() + "#countOfEq(" + clazz + ") error occurred!!!", e);
        }

        return count;
    }

    /**
     * Returns null, not an empty list, when the query fails.
     */
    public <T> List<T> queryForAll(Class<T> clazz) {
        List<T> result = null;
        try {
            Dao<T, Object> userDao = getDao(clazz);
            result = userDao.queryForAll();
        } catch (SQLException e) {
            mLogger.debug(CacheApi.class.getName() + "#queryForAll(" + clazz + ") error occurred!!!", e);
        }

        return result;
    }

    /**
     * Returns null both when no row has this id and when the query fails.
     */
    public <T, ID> T queryForId(Class<T> clazz, ID id) {
        T entity = null;
        Dao<T, ID> dao = null;
        try {
            dao = getDao(clazz);
            entity = dao.queryForId(id);
        } catch (SQLException e) {
            mLogger.debug(CacheApi.class.getName() + "#queryFoId(" + clazz + ") error occurred!!!", e);
        }

        return entity;
    }

    /**
     * Matches rows whose column equals value, and returns null on error.
     */
    public <T> List<T> queryForEq(Class<T> clazz, String columnName, Object value) {
        List<T> result = null;
        try {
            Dao<T, Object> userDao = getDao(clazz);
            result = userDao.queryForEq(columnName, value);
        } catch (SQLException e) {
            mLogger.debug(CacheApi.class.getName() + "#queryForEq(" + clazz + ") error occurred!!!", e);
        }

        return result;
    }

    public <T, ID> List<T> queryForEq(Class<T> clazz, HashMap<String, Object> equals) {
        List<T> result = null;
        try {
            Dao<T, ID> dao = getDao(clazz);
            QueryBuilder<T, ID> builder = dao.queryBuilder();

            if (equals != null && !equals.isEmpty()) {
                // The entries are copied into a list so they can be indexed, which lets the last
                // one be handled outside the loop.
                List<Map.Entry<String, Object>> tempList = new ArrayList<>();
                Set<Map.Entry<String, Object>> entries = equals.entrySet();
                for (Map.Entry<String, Object> entry : entries) {
                    tempList.add(entry);
                }

                Where<T, ID> where = builder.where();
                // The loop writes "eq AND" for every entry except the last, and the last eq closes
                // the expression. With one entry the loop does not run, and with {a=1, b=2, c=3}
                // it builds a = 1 AND b = 2 AND c = 3.
                for (int i = 0; i < tempList.size() - 1; i++) {
                    where.eq(tempList.get(i).getKey(), tempList.get(i).getValue());
                    where.and();
                }

                where = where.eq(tempList.get(tempList.size() - 1).getKey(), tempList.get(tempList.size() - 1).getValue());
                builder.setWhere(where);
            }

            result = builder.query();
        } catch (SQLException e) {
            mLogger.debug(CacheApi.class.getName() + "#queryForEq(" + clazz + ") error occurred!!!", e);
        }

        return result;
    }

    /**
     * Filters as queryForEq does, then orders by each listed column in list order, all in the same
     * direction. orders must not be null, and an empty list leaves the order to SQLite.
     */
    public <T, ID> List<T> queryForEqOrderBy(Class<T> clazz, Map<String, Object> equals, List<String> orders, boolean ascending) {
        List<T> result = null;
        try {
            Dao<T, ID> dao = getDao(clazz);
            QueryBuilder<T, ID> builder = dao.queryBuilder();

            if (equals != null && !equals.isEmpty()) {
                List<Map.Entry<String, Object>> tempList = new ArrayList<>();
                Set<Map.Entry<String, Object>> entries = equals.entrySet();
                for (Map.Entry<String, Object> entry : entries) {
                    tempList.add(entry);
                }

                Where<T, ID> where = builder.where();
                for (int i = 0; i < tempList.size() - 1; i++) {
                    where.eq(tempList.get(i).getKey(), tempList.get(i).getValue());
                    where.and();
                }

                where = where.eq(tempList.get(tempList.size() - 1).getKey(), tempList.get(tempList.size() - 1).getValue());
                builder.setWhere(where);
            }

            for (int i = 0; i < orders.size(); i++) {
                builder.orderBy(orders.get(i), ascending);
            }

            result = builder.query();
        } catch (SQLException e) {
            mLogger.debug(CacheApi.class.getName() + "#queryForEq(" + clazz + ") error occurred!!!", e);
        }

        return result;
    }

    /**
     * Single-column form of the ordered query.
     */
    public <T, ID> List<T> queryForEqOrderBy(Class<T> clazz, Map<String, Object> equals, String orderBy, boolean ascending) {
        List<T> result = null;
        try {
            Dao<T, ID> dao = getDao(clazz);
            QueryBuilder<T, ID> builder = dao.queryBuilder();

            if (equals != null && !equals.isEmpty()) {
                List<Map.Entry<String, Object>> tempList = new ArrayList<>();
                Set<Map.Entry<String, Object>> entries = equals.entrySet();
                for (Map.Entry<String, Object> entry : entries) {
                    tempList.add(entry);
                }

                Where<T, ID> where = builder.where();
                for (int i = 0; i < tempList.size() - 1; i++) {
                    where.eq(tempList.get(i).getKey(), tempList.get(i).getValue());
                    where.and();
                }

                where = where.eq(tempList.get(tempList.size() - 1).getKey(), tempList.get(tempList.size() - 1).getValue());
                builder.setWhere(where);
            }
            builder.orderBy(orderBy, ascending);

            result = builder.query();
        } catch (SQLException e) {
            mLogger.debug(CacheApi.class.getName() + "#queryForEq(" + clazz + ") error occurred!!!", e);
        }

        return result;
    }

    /**
     * Writes every field of the entity to the row with the same id and returns the number of rows
     * changed, which is 0 if no row has that id or on error.
     */
    public <T> int update(Class<T> clazz, T entity) {
        try {
            Dao<T, Object> dao = getDao(clazz);
            return dao.update(entity);
        } catch (SQLException e) {
            mLogger.debug(CacheApi.class.getName() + "#update(" + clazz + ") error occurred!!!", e);
        }

        return 0;
    }

    /**
     * Builds the same AND-of-equals WHERE clause as queryForEq on an UpdateBuilder, and returns
     * the count reported by update(), or 0 on error.
     */
    public <T, ID> int updateEqId(Class<T> clazz, HashMap<String, Object> equals) {
        try {
            Dao<T, ID> dao = getDao(clazz);
            UpdateBuilder<T, ID> builder = dao.updateBuilder();

            if (equals != null && !equals.isEmpty()) {
                List<Map.Entry<String, Object>> tempList = new ArrayList<>();
                Set<Map.Entry<String, Object>> entries = equals.entrySet();
                for (Map.Entry<String, Object> entry : entries) {
                    tempList.add(entry);
                }

                Where<T, ID> where = builder.where();
                for (int i = 0; i < tempList.size() - 1; i++) {
                    where.eq(tempList.get(i).getKey(), tempList.get(i).getValue());
                    where.and();
                }

                where = where.eq(tempList.get(tempList.size() - 1).getKey(), tempList.get(tempList.size() - 1).getValue());
                builder.setWhere(where);
            }

            return builder.update();
        } catch (SQLException e) {
            mLogger.debug(CacheApi.class.getName() + "#queryForEq(" + clazz + ") error occurred!!!", e);
        }

        return 0;
    }

    /**
     * Sets one column on the row with the given id. For example, update(AccountEntity.class, 5,
     * "col", v) changes only column col of the row with id 5.
     */
    public <T, ID> int update(Class<T> clazz, ID id, String columnName, Object value) {
        try {
            Dao<T, ID> dao = getDao(clazz);
            UpdateBuilder<T, ID> builder = dao.updateBuilder();
            builder.updateColumnValue(columnName, value).where().idEq(id);
            return builder.update();
        } catch (SQLException e) {
            mLogger.debug(CacheApi.class.getName() + "#update(" + clazz + ") error occurred!!!", e);
        }

        return 0;
    }

    /**
     * Reloads the entity's fields from its row in the database and returns the number of rows
     * found.
     */
    public <T, ID> int refresh(Class<T> clazz, T entity) {
        try {
            Dao<T, ID> dao = getDao(clazz);
            return dao.refresh(entity);
        } catch (SQLException e) {
            mLogger.debug(CacheApi.class.getName() + "#refresh(" + clazz + ") error occurred!!!", e);
        }

        return 0;
    }

    /**
     * A DeleteBuilder with no WHERE clause removes every row of the table. It returns the shared
     * instance so calls can be chained, and errors are only printed.
     */
    public <T, ID> CacheApi clearCache(Class<T> clazz) {
        try {
            Dao<T, ID> dao = getDao(clazz);
            DeleteBuilder<T, ID> builder = dao.deleteBuilder();
            builder.delete();
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return mInstance;
    }

    /**
     * Deletes every row whose column equals value. Errors are logged and nothing is returned, so
     * callers cannot tell how many rows went.
     */
    public <T, ID> void removeCache(Class<T> clazz, String columnName, Object value) {
        try {
            Dao<T, ID> dao = getDao(clazz);
            DeleteBuilder<T, ID> builder = dao.deleteBuilder();
            builder.where().eq(columnName, value);
            builder.delete();
        } catch (SQLException e) {
            mLogger.debug(CacheApi.class.getName() + "#removeCache(" + clazz + ") error occurred!!!", e);
        }
    }
}
