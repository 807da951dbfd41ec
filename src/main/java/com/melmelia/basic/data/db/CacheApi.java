/*
 * Provides a single app-wide SQLite store, built on ORMLite, with generic add, count, query,
 * update, refresh and delete helpers that work for any mapped entity class. setContext must be
 * called once to create the shared instance before getInstance is used, and close clears both
 * statics so setContext can be called again. Each helper gets a Dao for the class it is given,
 * builds the statement and returns a neutral value (false, 0 or null) on failure instead of
 * throwing. The helpers that take a map turn every entry into an equality condition joined with
 * AND. Only the AccountEntity table is created, and any schema upgrade drops that table and
 * recreates it empty.
 */
package com.melmelia.basic.data.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.melmelia.basic.data.entity.AccountEntity;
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
import java.util.concurrent.Callable;

public class CacheApi extends OrmLiteSqliteOpenHelper {
    /**
     * Most helpers report failures at debug level through this logger, but onCreate, onUpgrade,
     * clearCache and the single-item addCache print the stack trace instead.
     */
    private static final Logger mLogger = LoggerFactory.getLogger(CacheApi.class);
    private static final String DATABASE_NAME = "tb_kfwy_user.db";
    /**
     * Raising this number makes SQLite call onUpgrade on the next open, which erases every stored
     * account row.
     */
    private static final int VERSION = 3;
    /**
     * Set only by setContext and cleared only by close, both under the class lock together with
     * getInstance.
     */
    private static CacheApi mInstance;
    private static Context mContext;
    /**
     * The constructor is public, so an instance created here skips the singleton checks but opens
     * the same database file name.
     */
    public CacheApi(Context context) {
        super(context, DATABASE_NAME, null, VERSION);
    }

    /**
     * A second call without close in between throws, so the shared instance is built exactly once
     * per open/close cycle.
     */
    public static synchronized void setContext(Context context){
        if (mInstance != null) {
            throw new IllegalStateException("Context was " + mInstance + " but to be set to " + context);
        }
        mContext = context;
        mInstance = new CacheApi(mContext);
    }

    /**
     * Fails fast instead of returning null, so every caller depends on setContext having run
     * first.
     */
    public static synchronized CacheApi getInstance(){
        if (mInstance == null) {
            throw new IllegalStateException("Call setContext(Context) to create CacheApi instance!!!");
        }
        return mInstance;
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase, ConnectionSource connectionSource) {
        // Because createTableIfNotExists is used, calling this again from onUpgrade is harmless.
        // If it fails, the exception is only printed and the table stays missing.
        try {
            TableUtils.createTableIfNotExists(connectionSource, AccountEntity.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        try {
            // The drop ignores errors and does not look at oldVersion or newVersion, so going from
            // any version to any other (for example 2 to 3) discards all account rows and
            // recreates an empty table through onCreate.
            TableUtils.dropTable(connectionSource, AccountEntity.class, true);
            onCreate(sqLiteDatabase, connectionSource);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void close() {
        // The helper is closed before the statics are reset, and afterwards getInstance throws
        // until setContext is called again.
        super.close();
        mContext = null;
        mInstance = null;
    }

    /**
     * 根据管理类，向数据库添加一条记录
     * @param classOfT
     * @param t
     * @param <T>
     */
    public <T> boolean addCache(Class<T> classOfT, T t){
        // createOrUpdate inserts the row when its id is not yet stored and updates it otherwise,
        // so either outcome counts as success. A null t returns false without touching the
        // database.
        boolean isSuccess = false;
        if (t != null) {
            try {
                Dao.CreateOrUpdateStatus status = this.getDao(classOfT).createOrUpdate(t);
                if (status.isCreated() || status.isUpdated()) {
                    isSuccess = true;
                }
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        return isSuccess;
    }

    /**
     * 根据管理类，向数据库添加一组记录
     * @param classOfT
     * @param entities
     * @param <T>
     * @param <ID>
     */
    public <T, ID> boolean addCache(Class<T> classOfT, final List<T> entities){
        // An empty or null list is reported as failure before any Dao is fetched.
        if(entities == null || entities.isEmpty()){
            return false;
        }
        try {
            final Dao<T, ID> entityDao = this.getDao(classOfT);
            // All createOrUpdate calls run inside one ORMLite batch task, and an exception from
            // any element ends the loop and makes the method return false.
            entityDao.callBatchTasks(new Callable<Void>() {
                @Override
                public Void call() throws Exception {
                    for (T entity : entities){
                        entityDao.createOrUpdate(entity);
                    }
                    return null;
                }
            });
        } catch (Exception e) {
            // The log message includes the whole list serialized to JSON, which can be large for
            // big batches.
            mLogger.debug(CacheApi.class.getName() + "#addCache(" + JsonUtils.serialize(entities)
                    + ") error occurred!!!", e);
            return false;
        }
        return true;
    }

    /**
     * 根据管理类，从数据库移除一条记录
     * @param classOfT
     * @param t
     * @param <T>
     */
    public <T, ID> int removeCache(Class<T> classOfT, T t){
        int result = 0;
        if (t != null) {
            try {
                Dao<T, ID> dao = this.getDao(classOfT);
                // The row is deleted by the id field of t, and the result is the number of rows
                // removed: 0 when t is null, no row matches, or the delete fails.
                result = dao.delete(t);
            } catch (SQLException e) {
                mLogger.debug(CacheApi.class.getName() + "#removeCache(" + JsonUtils.serialize(t)
                        + ") error occurred!!!", e);
            }
        }
        return result;
    }

    /**
     * 根据管理类，移除数据库一组记录
     * @param classOfT
     * @param tList
     * @param <T>
     * @param <ID>
     */
    public <T, ID> int removeCache(Class<T> classOfT, List<T> tList){
        int result = 0;
        if(tList != null && !tList.isEmpty()){
            try {
                Dao<T, ID> dao = this.getDao(classOfT);
                // Each list element is deleted by its id, so the count can be smaller than
                // tList.size() when some ids are not stored.
                result = dao.delete(tList);
            } catch (SQLException e) {
                mLogger.debug(CacheApi.class.getName() + "#removeCache(" + JsonUtils.serialize(tList)
                        + ") error occurred!!!", e);
            }
        }
        return result;
    }

    public <T> long countOf(Class<T> classOfT) {
        long count = 0;
        try {
            // A failure also yields 0, so callers cannot tell an empty table from an error.
            count = this.getDao(classOfT).countOf();
        } catch (SQLException e) {
            mLogger.debug(CacheApi.class.getName() + "#countOf(" + classOfT + ") error occurred!!!");
        }
        return count;
    }

    public <T, ID> long countOfEq(Class<T> classOfT, String columnName, Object entityId) {
        long count = 0;
        try {
            Dao<T, ID> dao = this.getDao(classOfT);
            QueryBuilder<T, ID> queryBuilder = dao.queryBuilder();
            // There is a single equality condition, so columnName "status" with entityId 1 counts
            // the rows whose status equals 1.
            queryBuilder.where().eq(columnName, entityId);
            count = queryBuilder.countOf();
        } catch (SQLException e) {
            mLogger.debug(CacheApi.class.getName() + "#countOfEq(" + classOfT + ") error occurred!!!", e);
        }
        return count;
    }

    public <T, ID> long countOfEq(Class<T> classOfT, HashMap<String, Object> params) {
        long count = 0;
        try {
            Dao<T, ID> dao = this.getDao(classOfT);
            QueryBuilder<T, ID> queryBuilder = dao.queryBuilder();
            // With a null or empty map no where clause is set, and the whole table is counted.
            if (params != null && !params.isEmpty()) {
                // all conditions are joined with AND on a single where clause
                Where<T, ID> wheres = queryBuilder.where();
                boolean first = true;
                for (HashMap.Entry<String, Object> param : params.entrySet()) {
                    // Putting and() before every condition except the first chains them, so {a=1,
                    // b=2} counts rows where a = 1 AND b = 2, whatever order the map iterates in.
                    if (!first) {
                        wheres.and();
                    }
                    wheres.eq(param.getKey(), param.getValue());
                    first = false;
                }
            }
            count = queryBuilder.countOf();
        } catch (SQLException e) {
            mLogger.debug(CacheApi.class.getName() + "#countOfEq(" + classOfT + ") error occurred!!!", e);
        }
        return count;
    }

    /**
     * 根据管理类，从数据库取出全部记录
     * @param classOfT
     * @param <T>
     */
    public <T> List<T> queryForAll(Class<T> classOfT){
        // On failure this returns null rather than an empty list, so callers must check for null.
        List<T> tList = null;
        try {
            tList = this.getDao(classOfT).queryForAll();
        } catch (SQLException e) {
            mLogger.debug(CacheApi.class.getName() + "#queryForAll(" + classOfT + ") error occurred!!!", e);
        }
        return tList;
    }

    public <T, ID> T queryForId(Class<T> classOfT, ID entityId){
        T t = null;
        try {
            Dao<T, ID> dao = this.getDao(classOfT);
            // This gives null both when no row has the id and when the query fails.
            t = dao.queryForId(entityId);
        } catch (SQLException e) {
            mLogger.debug(CacheApi.class.getName() + "#queryFoId(" + classOfT + ") error occurred!!!", e);
        }
        return t;
    }

    /**
     * 根据主键或唯一键值，从数据库取出记录
     * @param classOfT
     * @param columnName
     * @param fieldValue
     * @param <T>
     */
    public <T> List<T> queryForEq(Class<T> classOfT, String columnName, Object fieldValue){
        List<T> tList = null;
        try {
            // This returns every matching row, so a column that is not unique can produce several
            // entries. The list is empty when nothing matches and null only on failure.
            tList = this.getDao(classOfT).queryForEq(columnName, fieldValue);
        } catch (SQLException e) {
            mLogger.debug(CacheApi.class.getName() + "#queryForEq(" + classOfT + ") error occurred!!!", e);
        }
        return tList;
    }

    /**
     * 根据多个键值，从数据库取出记录
     * @param classOfT
     * @param params
     * @param <T>
     */
    public <T, ID> List<T> queryForEq(Class<T> classOfT, HashMap<String, Object> params){
        List<T> tList = null;
        try {
            Dao<T, ID> dao = this.getDao(classOfT);
            QueryBuilder<T, ID> queryBuilder = dao.queryBuilder();
            if (params != null && !params.isEmpty()) {
                // The entries are copied into a list so the last one can be added outside the
                // loop, without a trailing and().
                ArrayList<HashMap.Entry<String, Object>> entries = new ArrayList<>();
                for (HashMap.Entry<String, Object> param : params.entrySet()) {
                    entries.add(param);
                }
                Where<T, ID> wheres = queryBuilder.where();
                for (int i = 0; i < entries.size() - 1; ++i) {
                    wheres = wheres.eq(entries.get(i).getKey(), entries.get(i).getValue()).and();
                }
                wheres = wheres.eq(entries.get(entries.size() - 1).getKey(), entries.get(entries.size() - 1).getValue());
                queryBuilder.setWhere(wheres);
            }
            // When params is null or empty there is no filter, and every row is returned.
            tList = queryBuilder.query();
        } catch (SQLException e) {
            mLogger.debug(CacheApi.class.getName() + "#queryForEq(" + classOfT + ") error occurred!!!", e);
        }
        return tList;
    }

    /**
     * 根据多个键值，从数据库取出记录并排序
     * @param classOfT
     * @param params
     * @param columns
     * @param isAscending
     * @param <T>
     * @param <ID>
     */
    public <T, ID> List<T> queryForEqOrderBy(Class<T> classOfT, Map<String, Object> params,
                                             List<String> columns, boolean isAscending) {
        List<T> tList = null;
        try {
            Dao<T, ID> dao = this.getDao(classOfT);
            QueryBuilder<T, ID> queryBuilder = dao.queryBuilder();
            if (params != null && !params.isEmpty()) {
                ArrayList<Map.Entry<String, Object>> entries = new ArrayList<>();
                for (Map.Entry<String, Object> param : params.entrySet()) {
                    entries.add(param);
                }
                Where<T, ID> wheres = queryBuilder.where();
                // Conditions are chained the same way as in queryForEq, with the last entry added
                // after the loop so that no and() is left dangling.
                for (int i = 0; i < entries.size() - 1; ++i) {
                    wheres = wheres.eq(entries.get(i).getKey(), entries.get(i).getValue()).and();
                }
                wheres = wheres.eq(entries.get(entries.size() - 1).getKey(), entries.get(entries.size()-1).getValue());
                queryBuilder.setWhere(wheres);
                // Each sort column is added in turn, so ["a", "b"] sorts by a and then by b. Sorting is
                // applied only when params is non-empty, and columns must not be null in that
                // case.
                for (int i = 0; i < columns.size(); ++i) {
                    queryBuilder.orderBy(columns.get(i), isAscending);
                }
            }
            tList = queryBuilder.query();
        } catch (SQLException e) {
            mLogger.debug(CacheApi.class.getName() + "#queryForEq(" + classOfT + ") error occurred!!!", e);
        }
        return tList;
    }

    public <T, ID> List<T> queryForEqOrderBy(Class<T> classOfT, Map<String, Object> params,
                                             String column, boolean isAscending) {
        List<T> tList = null;
        try {
            Dao<T, ID> dao = this.getDao(classOfT);
            QueryBuilder<T, ID> queryBuilder = dao.queryBuilder();
            if (params != null && !params.isEmpty()) {
                ArrayList<Map.Entry<String, Object>> entries = new ArrayList<>();
                for (Map.Entry<String, Object> param : params.entrySet()) {
                    entries.add(param);
                }
                Where<T, ID> wheres = queryBuilder.where();
                for (int i = 0; i < entries.size() - 1; ++i) {
                    wheres = wheres.eq(entries.get(i).getKey(), entries.get(i).getValue()).and();
                }
                wheres = wheres.eq(entries.get(entries.size() - 1).getKey(), entries.get(entries.size()-1).getValue());
                queryBuilder.setWhere(wheres);
                // As in the list variant, ordering is applied only when params is non-empty.
                // Otherwise all rows come back in whatever order the database returns them.
                queryBuilder.orderBy(column, isAscending);
            }
            tList = queryBuilder.query();
        } catch (SQLException e) {
            mLogger.debug(CacheApi.class.getName() + "#queryForEq(" + classOfT + ") error occurred!!!", e);
        }
        return tList;
    }

    /**
     * 根据管理类，更新数据库一条记录
     * @param classOfT
     * @param t
     * @param <T>
     */
    public <T> int update(Class<T> classOfT, T t){
        int result = 0;
        try {
            Dao<T, ?> dao = this.getDao(classOfT);
            // Every mapped field of t is written to the row whose id matches t's id, and the
            // result is the number of rows changed: 0 if no such row exists or the update fails.
            result =dao.update(t);
        } catch (SQLException e) {
            mLogger.debug(CacheApi.class.getName() + "#update(" + classOfT + ") error occurred!!!", e);
        }
        return result;
    }

    /**
     * 根据ID号，更新数据库一条记录
     * @param classOfT
     * @param columnId
     * @param columnName
     * @param columnValue
     * @param <T>
     */
    public <T, ID> int update(Class<T> classOfT, ID columnId, String columnName, Object columnValue){
        int result = 0;
        try {
            Dao<T, ID> dao = this.getDao(classOfT);
            UpdateBuilder<T, ID> updateBuilder = dao.updateBuilder();
            // Only one column changes. For example, columnId 5, columnName "name" and columnValue
            // "x" set name to "x" in the row with id 5 and leave the other columns untouched.
            updateBuilder.updateColumnValue(columnName, columnValue).where().idEq(columnId);
            result = updateBuilder.update();
        } catch (SQLException e) {
            mLogger.debug(CacheApi.class.getName() + "#update(" + classOfT + ") error occurred!!!", e);
        }
        return result;
    }

    public <T, ID> int updateEqId(Class<T> classOfT, HashMap<String, Object> parameters) {
        int result = 0;
        try {
            Dao<T, ID> dao = this.getDao(classOfT);
            UpdateBuilder<T, ID> updateBuilder = dao.updateBuilder();
            if (parameters != null && !parameters.isEmpty()) {
                ArrayList<Map.Entry<String, Object>> entries = new ArrayList<>();
                for (Map.Entry<String, Object> param : parameters.entrySet()) {
                    entries.add(param);
                }
                // The map entries become AND-joined equality conditions on the update's where
                // clause, chained the same way as in queryForEq. The affected row count is
                // returned, or 0 on failure.
                Where<T, ID> wheres = updateBuilder.where();
                for (int i = 0; i < entries.size() - 1; ++i) {
                    wheres = wheres.eq(entries.get(i).getKey(), entries.get(i).getValue()).and();
                }
                wheres = wheres.eq(entries.get(entries.size() - 1).getKey(), entries.get(entries.size()-1).getValue());
                updateBuilder.setWhere(wheres);
            }
            result = updateBuilder.update();
        } catch (SQLException e) {
            mLogger.debug(CacheApi.class.getName() + "#queryForEq(" + classOfT + ") error occurred!!!", e);
        }
        return result;
    }

    public <T, ID> int refresh(Class<T> classOfT, T t){
        int result = 0;
        try {
            // The fields of t are reloaded from the stored row with the same id, and the result is
            // the number of rows found, 0 when the row is gone.
            result = this.getDao(classOfT).refresh(t);
        } catch (SQLException e) {
            mLogger.debug(CacheApi.class.getName() + "#refresh(" + classOfT + ") error occurred!!!", e);
        }
        return result;
    }

    /**
     * 根据管理类，清空数据库一组记录
     * @param classOfT
     * @param <T>
     * @param <ID>
     */
    public <T, ID> CacheApi clearCache(Class<T> classOfT){
        try {
            Dao<T, ID> Dao = this.getDao(classOfT);
            // The delete builder has no where clause, so every row of the table is deleted. The
            // shared instance is returned so calls can be chained.
            Dao.deleteBuilder().delete();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return mInstance;
    }

    public <T, ID> void removeCache(Class<T> classOfT, String columnName, Object value){
        try {
            Dao<T, ID> dao = this.getDao(classOfT);
            DeleteBuilder<T, ID> deleteBuilder = dao.deleteBuilder();
            // Every row whose column equals value is deleted. The deleted count is not returned,
            // and failures are only logged.
            deleteBuilder.where().eq(columnName, value);
            deleteBuilder.delete();
        } catch (SQLException e) {
            mLogger.debug(CacheApi.class.getName() + "#removeCache(" + classOfT + ") error occurred!!!", e);
        }
    }
}
